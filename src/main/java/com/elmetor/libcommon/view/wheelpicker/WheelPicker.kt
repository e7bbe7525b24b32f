/*
 * Maps a list of strings onto NumberPicker's value range 0..size-1 with the strings as displayed
 * values, and forwards value changes to one item listener.
 */
package com.elmetor.libcommon.view.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A wheel of text items (hours, minutes, years ...) on the platform NumberPicker; the listener
 * hears the position of the item that comes to rest in the middle.
 */
open class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    fun interface OnItemChangeListener {
        fun onItemChange(picker: WheelPicker, position: Int)
    }

    fun setData(data: List<String>) {
        // Cleared before the range changes, because NumberPicker checks displayed values against
        // the range and indexes them by value; the new array is set only once maxValue fits it.
        displayedValues = null
        minValue = 0
        // An empty list leaves the range 0..0 with no displayed values, so the wheel shows the
        // number 0.
        maxValue = (data.size - 1).coerceAtLeast(0)
        displayedValues = if (data.isEmpty()) null else data.toTypedArray()
    }

    fun setOnItemChangeListener(listener: OnItemChangeListener) {
        // NumberPicker keeps one value listener, so a second call replaces the first.
        setOnValueChangedListener { _, _, newVal -> listener.onItemChange(this, newVal) }
    }

    /**
     * Moves the wheel to the position; the listener is not called.
     */
    fun setSelectedItemPosition(position: Int, animated: Boolean) {
        value = position
    }

    fun setSelectedItemTextColor(@ColorRes colorRes: Int) {
        textColor = ContextCompat.getColor(context, colorRes)
    }
}
