package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/** The player screen's root. Without a layoutDescription it lays out like a ConstraintLayout. */
class SingleViewTouchableMotionLayout(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs)
