/*
 * Adds only a constructor that passes the context and attributes up, so all of the wheel's
 * behaviour is the superclass's; it can be inflated from a layout.
 */
package com.elmetor.libcommon.view.proview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The colour wheel of the HSI page: the same wheel as com.elmetor.libcommon.view.ColorPicker,
 * under the name the HSI page and its layout use.
 */
public class ColorPicker extends com.elmetor.libcommon.view.ColorPicker {

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
