/*
 * Holds one named instance with its separate API and frontend URLs.
 */
package com.github.torsavia.db.obj

data class CustomInstance(
    val name: String,
    val apiUrl: String,
    val frontendUrl: String
)
