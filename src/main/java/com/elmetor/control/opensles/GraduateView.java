/*
 * Custom View that draws a row of white vertical tick marks across its width, each starting at the
 * top edge.
 */
package com.elmetor.control.opensles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scale under the music colour map: 21 ticks (0 to 20), every fourth one long, matching the
 * labels 0, 4, 8, 12, 16 and 20 beside it.
 */
public class GraduateView extends View {

    private static final int TICKS = 20;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraduateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 2 px stroke is centred on each x, so starting at 1 and spanning the width minus 2
        // keeps the end ticks inside the view. For a width of 202, the ticks fall at 1, 11, …,
        // 201.
        float step = (getWidth() - 2f) / TICKS;
        for (int i = 0; i <= TICKS; i++) {
            float x = 1f + i * step;
            float length = i % 4 == 0 ? getHeight() : getHeight() / 2f;
            canvas.drawLine(x, 0, x, length, paint);
        }
    }
}
