/*
 * Holds one subscription as a single URL, which alone decides equality.
 */
package com.github.torsavia.db.obj

data class Subscription(
    val url: String
)
