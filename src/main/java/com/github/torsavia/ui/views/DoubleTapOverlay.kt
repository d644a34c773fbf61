package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The overlay over the player that shows double-tap seeks. */
class DoubleTapOverlay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
