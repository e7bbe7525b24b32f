/*
 * An empty View with no drawing or touch handling and only a code constructor, so layout XML
 * cannot inflate it.
 */
package com.elmetor.control.view.xy;

import android.content.Context;
import android.view.View;

/**
 * The selector of the XY colour picker; ColorXAndYPickerView only declares a field of this type
 * and draws its selector circle itself.
 */
public class XyColorWheelSelector extends View {

    public XyColorWheelSelector(Context context) {
        super(context);
    }
}
