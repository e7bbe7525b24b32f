/*
 * Fills its whole bounds with one rounded rectangle in the paint's colour before the text view
 * draws, so any text sits on the colour. The colour lives only in the paint, which the constructor
 * and both setters write.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elmetor.libcommon.R;

/**
 * A rectangle with round corners filled with one colour (gel swatch, scene colour preview, a
 * button under its text);
 * rectColor and rectRadius come from the layout or the setters.
 */
public class RoundRectView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        // Transparent by default, so a view without rectColor shows only its text.
        paint.setColor(a.getColor(R.styleable.RoundRectView_rectColor, Color.TRANSPARENT));
        radius = a.getDimension(R.styleable.RoundRectView_rectRadius, 0f);
        a.recycle();
    }

    /**
     * @param color a colour string such as "#RRGGBB"
     */
    public void setRectColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and the
        // colour then stays as it was.
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * @param hsv hue 0-360, saturation and value 0-1
     */
    public void setHsiRectColor(float[] hsv) {
        // HSVToColor returns a fully opaque colour, whatever alpha the paint had before.
        paint.setColor(Color.HSVToColor(hsv));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
