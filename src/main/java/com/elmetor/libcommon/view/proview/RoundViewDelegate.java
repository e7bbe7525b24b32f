/*
 * Keeps one GradientDrawable for its view: setBackgroundColor stores the colour and installs the
 * drawable as the view's background, and updateRadius reshapes it from the view's height.
 */
package com.elmetor.libcommon.view.proview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a RoundTextView's background: one colour in a rectangle whose corners are half the view's
 * height round.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    /**
     * 0, fully transparent, until setBackgroundColor is called; until then the view keeps the
     * background its layout gave it.
     */
    private int backgroundColor;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * Applies the colour and the corner radius (half the current height) to the view.
     */
    public void setBgSelector() {
        background.setColor(backgroundColor);
        updateRadius();
        view.setBackground(background);
    }

    /**
     * Keeps the corners half the height round when the view is resized.
     */
    public void updateRadius() {
        // Example: height 48 gives radius 24, so both ends are half circles.
        background.setCornerRadius(view.getHeight() / 2f);
    }
}
