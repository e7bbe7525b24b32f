/*
 * A plain AppCompatSeekBar under the default seek bar style that adds a listener type and a setter
 * for code.
 */
package com.elmetor.libcommon.view.proview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The brightness/speed bar of the control pages: a seek bar whose value the pages also set from
 * their +/- buttons and saved state (setCustomProgress).
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Declares nothing beyond OnSeekBarChangeListener, so it has exactly that interface's
     * callbacks.
     */
    interface OnVerticalSeekbarChangeListener : OnSeekBarChangeListener

    /**
     * Sets the value from code; the listener hears it with fromUser false.
     */
    fun setCustomProgress(progress: Int) {
        setProgress(progress)
    }
}
