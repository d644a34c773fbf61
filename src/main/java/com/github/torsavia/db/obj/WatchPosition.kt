/*
 * Pairs one videoId with its stored Long position.
 */
package com.github.torsavia.db.obj

data class WatchPosition(
    val videoId: String,
    val position: Long
)
