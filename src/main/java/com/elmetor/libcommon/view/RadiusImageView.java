/*
 * Adds no drawing, attributes or state of its own, so it behaves exactly as AppCompatImageView;
 * the two constructors let it be created in code or inflated from a layout.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon of a colour block (common_item_round_block); it shows the image its adapter sets.
 */
public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
