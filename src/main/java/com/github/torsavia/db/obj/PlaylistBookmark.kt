/*
 * Holds a playlist bookmark: id and video count are required, while names, URLs and avatar may be
 * null.
 */
package com.github.torsavia.db.obj

data class PlaylistBookmark(
    val playlistId: String,
    val playlistName: String?,
    val thumbnailUrl: String?,
    val uploader: String?,
    val uploaderUrl: String?,
    val uploaderAvatar: String?,
    val videos: Int
)
