/*
 * Holds one channel subscription by id, with optional name and avatar.
 */
package com.github.torsavia.db.obj

data class LocalSubscription(
    val channelId: String,
    val name: String?,
    val avatar: String?,
    val verified: Boolean
)
