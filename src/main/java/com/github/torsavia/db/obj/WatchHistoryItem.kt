/*
 * Holds one watched video; only videoId and isShort are required, and every other field may be
 * null.
 */
package com.github.torsavia.db.obj

import kotlinx.datetime.LocalDate

data class WatchHistoryItem(
    val videoId: String,
    val title: String?,
    val uploadDate: LocalDate?,
    val uploader: String?,
    val uploaderUrl: String?,
    val uploaderAvatar: String?,
    val thumbnailUrl: String?,
    val duration: Long?,
    val isShort: Boolean
)
