package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.PlayerView

/** The video surface with media3's controls. */
open class CustomExoPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs)
