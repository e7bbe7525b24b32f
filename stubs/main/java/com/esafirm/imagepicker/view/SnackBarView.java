// Replacement of the unserved esafirm imagepicker library: only the members this app uses
// (the message bar of the picker's fragment layout, inflated from XML).
package com.esafirm.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SnackBarView extends RelativeLayout {

    /**
     * Only the super call: the library's view also inflates its caption and action button here.
     */
    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
