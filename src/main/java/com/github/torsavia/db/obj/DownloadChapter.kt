/*
 * Holds one named chapter of a video with its Long start.
 */
package com.github.torsavia.db.obj

data class DownloadChapter(
    val id: Int,
    val videoId: String,
    val name: String,
    val start: Long
)
