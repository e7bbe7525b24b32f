/*
 * Owns a RoundViewDelegate that paints its background and tells it to recompute the corner radius
 * whenever the view's size changes.
 */
package com.elmetor.libcommon.view.proview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with a round-cornered coloured background; the colour is set through its delegate
 * (colour swatches, the picked colour, the play button).
 */
public class RoundTextView extends AppCompatTextView {
    public final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height is 0 until layout, so a radius set together with the colour before then is
        // corrected here once the real height is known.
        delegate.updateRadius();
    }
}
