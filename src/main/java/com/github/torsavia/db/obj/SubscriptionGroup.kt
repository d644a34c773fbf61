/*
 * Holds one named group with its index and list of channel strings.
 */
package com.github.torsavia.db.obj

data class SubscriptionGroup(
    val name: String,
    val index: Int,
    val channels: List<String>
)
