/*
 * Holds the two optional string arguments for the channel screen and rebuilds them from a Bundle,
 * with each left null when its key is missing.
 */
package com.github.torsavia.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChannelFragmentArgs(
    val channelId: String?,
    val channelName: String?
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(ChannelFragmentArgs::class.java.classLoader)
            var `__channelId`: String? = null
            // A missing key leaves the value null, and so does a key stored with a null value.
            if (bundle.containsKey("channelId")) {
                `__channelId` = bundle.getString("channelId")
            }
            var `__channelName`: String? = null
            if (bundle.containsKey("channelName")) {
                `__channelName` = bundle.getString("channelName")
            }
            return ChannelFragmentArgs(`__channelId`, `__channelName`)
        }
    }
}
