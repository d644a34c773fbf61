package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The overlay that counts down to the next video. */
class AutoplayCountdownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
