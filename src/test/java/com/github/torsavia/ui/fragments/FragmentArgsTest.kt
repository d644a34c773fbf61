/*
 * Checks how the channel and playlist fragment argument classes read values from a Bundle,
 * including defaults for absent keys and the exceptions raised for missing or null required
 * values.
 */
package com.github.torsavia.ui.fragments

import android.os.Bundle
import com.github.torsavia.enums.PlaylistType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentArgsTest {
    /**
     * Stores PlaylistType values as Serializable and everything else as a String, so a null value
     * is put as a null String under its key.
     */
    private fun bundle(vararg kv: Pair<String, Any?>) = Bundle().apply {
        kv.forEach { (k, v) -> if (v is PlaylistType) putSerializable(k, v) else putString(k, v as String?) }
    }

    @Test
    fun channelArgsReadBothValues() {
        val args = ChannelFragmentArgs.fromBundle(bundle("channelId" to "c1", "channelName" to "Name"))
        assertEquals(ChannelFragmentArgs("c1", "Name"), args)
        // Both channel arguments are optional, so an empty bundle yields nulls.
        assertEquals(ChannelFragmentArgs(null, null), ChannelFragmentArgs.fromBundle(Bundle()))
    }

    @Test
    fun playlistArgsReadBothValues() {
        val args = PlaylistFragmentArgs.fromBundle(bundle("playlistId" to "p1", "playlistType" to PlaylistType.PUBLIC))
        assertEquals(PlaylistFragmentArgs("p1", PlaylistType.PUBLIC), args)
        // Without a playlistType key, the value falls back to PUBLIC.
        assertEquals(PlaylistType.PUBLIC, PlaylistFragmentArgs.fromBundle(bundle("playlistId" to "p1")).playlistType)
    }

    @Test
    fun playlistArgsRejectMissingOrNullValues() {
        // Separates an absent key from a key present with null; each case must throw
        // IllegalArgumentException with exactly the listed message.
        listOf(
            bundle() to "Required argument \"playlistId\" is missing and does not have an android:defaultValue",
            bundle("playlistId" to null) to "Argument \"playlistId\" is marked as non-null but was passed a null value.",
            bundle("playlistId" to "p1", "playlistType" to null) to
                "Argument \"playlistType\" is marked as non-null but was passed a null value.",
        ).forEach { (b, message) ->
            val e = assertThrows(IllegalArgumentException::class.java) { PlaylistFragmentArgs.fromBundle(b) }
            assertEquals(message, e.message)
        }
    }
}
