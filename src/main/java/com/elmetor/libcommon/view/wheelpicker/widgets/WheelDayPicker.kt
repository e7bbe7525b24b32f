package com.elmetor.libcommon.view.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import com.elmetor.libcommon.view.wheelpicker.WheelPicker

/**
 * The day wheel of view_wheel_date_picker.
 */
class WheelDayPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs)
