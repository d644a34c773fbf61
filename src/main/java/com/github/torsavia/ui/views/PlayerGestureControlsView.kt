package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The area over the player that takes gestures. */
class PlayerGestureControlsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
