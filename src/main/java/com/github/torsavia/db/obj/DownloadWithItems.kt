package com.github.torsavia.db.obj

// The item and chapter lists of one download, joined by videoId.
data class DownloadWithItems(
    val download: Download,
    val downloadItems: List<DownloadItem>?,
    val downloadChapters: List<DownloadChapter>?
)
