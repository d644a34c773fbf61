package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The block that holds a video's description. */
class DescriptionLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
