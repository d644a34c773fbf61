/*
 * Holds one feed video: id, verified and short flags and the uploaded Long are required, and every
 * other field may be null.
 */
package com.github.torsavia.db.obj

data class SubscriptionsFeedItem(
    val videoId: String,
    val title: String?,
    val thumbnail: String?,
    val uploaderName: String?,
    val uploaderUrl: String?,
    val uploaderAvatar: String?,
    val duration: Long?,
    val views: Long?,
    val uploaderVerified: Boolean,
    val uploaded: Long,
    val shortDescription: String?,
    val isShort: Boolean
)
