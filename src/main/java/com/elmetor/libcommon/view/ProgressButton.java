/*
 * Draws a rounded bar in buttonColor, then covers its left part in progressColor in proportion to
 * progress out of max, and lets the text view draw its centred text last. Colours, corner radius,
 * max and progress come from the ProgressButton attributes at inflation; setButtonColor and
 * setProgress change them later and ask for a redraw.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.elmetor.libcommon.R;

/**
 * A button that fills from the left as its progress grows (0..max), with its text on top; used for
 * the "add device" progress.
 */
public class ProgressButton extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int buttonColor;
    private int progressColor;
    private float cornerRadius;
    private int max;
    private int progress;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes the layout leaves out fall back to the defaults below; the array is recycled
        // at once because the platform pools it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        buttonColor = a.getColor(R.styleable.ProgressButton_buttonColor, Color.GRAY);
        progressColor = a.getColor(R.styleable.ProgressButton_progressColor, 0xFF007FFA);
        cornerRadius = a.getDimension(R.styleable.ProgressButton_cornerRadius, 0f);
        max = a.getInt(R.styleable.ProgressButton_max, 100);
        progress = a.getInt(R.styleable.ProgressButton_progress, 0);
        a.recycle();
        setGravity(Gravity.CENTER);
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Stored as given, not clamped, so getProgress can return values above max or below 0;
        // only onDraw limits the drawn fill to max.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(buttonColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        if (progress > 0 && max > 0) {
            // Example: width 300, max 100, progress 40 fills up to x 120, and any progress above
            // max fills the whole width. The fill uses the same corner radius, so its right end is
            // rounded too.
            rect.right = getWidth() * Math.min(progress, max) / (float) max;
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        // Called last so the text is painted over both fills.
        super.onDraw(canvas);
    }
}
