/*
 * Holds one download's video details; duration, upload date and thumbnail path may be null.
 */
package com.github.torsavia.db.obj

import java.nio.file.Path
import kotlinx.datetime.LocalDate

data class Download(
    val videoId: String,
    val title: String,
    val description: String,
    val uploader: String,
    val duration: Long?,
    val uploadDate: LocalDate?,
    val thumbnailPath: Path?
)
