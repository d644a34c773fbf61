/*
 * Lists playlist kinds, of which PUBLIC is the only constant.
 */
package com.github.torsavia.enums

enum class PlaylistType {
    PUBLIC
}
