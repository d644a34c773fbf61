/*
 * Holds one search query; equality compares the query text alone.
 */
package com.github.torsavia.db.obj

data class SearchHistoryItem(
    val query: String
)
