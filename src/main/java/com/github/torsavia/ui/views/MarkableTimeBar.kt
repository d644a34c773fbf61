package com.github.torsavia.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

/** The seek bar of the player controls. */
@OptIn(UnstableApi::class)
class MarkableTimeBar(context: Context, attrs: AttributeSet?) : DefaultTimeBar(context, attrs)
