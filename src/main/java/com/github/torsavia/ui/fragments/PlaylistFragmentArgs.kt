/*
 * Holds the navigation arguments for a playlist screen and rebuilds them from a Bundle. The id
 * must be present and non-null, while the type falls back to a default when its key is absent.
 */
package com.github.torsavia.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.github.torsavia.enums.PlaylistType
import java.io.Serializable

data class PlaylistFragmentArgs(
    val playlistId: String,
    val playlistType: PlaylistType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.github.torsavia.ui.fragments.PlaylistFragmentArgs {
            // The bundle's class loader is set before any value is read, so that stored Parcelable
            // or Serializable values can be loaded with this app's classes.
            bundle.classLoader = com.github.torsavia.ui.fragments.PlaylistFragmentArgs::class.java.classLoader
            val playlistId : String?
            if (bundle.containsKey("playlistId")) {
                playlistId = bundle.getString("playlistId")
                // A key that is present but mapped to null is rejected, just like a missing key.
                if (playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val playlistType : PlaylistType?
            playlistType = if (bundle.containsKey("playlistType")) {
                // Only types that a Bundle can carry are read, and any other type throws before
                // the lookup.
                if (!Parcelable::class.java.isAssignableFrom(PlaylistType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PlaylistType::class.java)
                ) {
                    throw UnsupportedOperationException(PlaylistType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null throws here, unlike an absent key, which yields PUBLIC.
                bundle.get("playlistType") as PlaylistType?
                    ?: throw IllegalArgumentException("Argument \"playlistType\" is marked as non-null but was passed a null value.")
            } else {
                PlaylistType.PUBLIC
            }
            return com.github.torsavia.ui.fragments.PlaylistFragmentArgs(playlistId, playlistType)
        }
    }
}
