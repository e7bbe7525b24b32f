/*
 * Inflates layout_title_bar into itself and hands its child views out through getters, so each
 * page wires up its own clicks, icons and texts; the bar keeps no state besides the binding.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elmetor.libcommon.databinding.LayoutTitleBarBinding;

/**
 * The title bar of the account and scene pages (layout_title_bar): a back area on the left, the
 * title in the middle, and a text or an icon on the right.
 */
public class TitleBar extends FrameLayout {
    private final LayoutTitleBarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this FrameLayout, so they show
        // without being added again.
        binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The back area; pages set its click listener.
     */
    public View getLeftIconView() {
        return binding.llBackLayer;
    }

    public AppCompatImageView getLeftIconImg() {
        return binding.ivLeftIcon;
    }

    public AppCompatTextView getRightTextView() {
        return binding.tvRight;
    }

    public AppCompatImageView getRightIconView() {
        return binding.rightIvIcon;
    }

    public void setMiddleText(@StringRes int resId) {
        // Only a string resource id is accepted here; there is no setter for plain text.
        binding.tvMiddle.setText(resId);
    }
}
