package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet

/** The player view of the online player screen. */
class OnlinePlayerView(context: Context, attrs: AttributeSet?) : CustomExoPlayerView(context, attrs)
