package com.elmetor.libcommon.view.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import com.elmetor.libcommon.view.wheelpicker.WheelPicker

/**
 * The month wheel of view_wheel_date_picker.
 */
class WheelMonthPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs)
