/*
 * Lists the kinds of stored file; a stored name outside these fails enum conversion on read.
 */
package com.github.torsavia.enums

enum class FileType {
    AUDIO,
    VIDEO,
    SUBTITLE
}
