/*
 * Paints a speech-bubble shape behind the frame's children. The constructor reads the styled
 * attributes once and pads the arrow side by shadow plus arrow, and every other side by the shadow
 * alone. onDraw insets its rectangle by the same amounts and joins a triangle to it, so children
 * never overlap the arrow or the shadow. Nothing can be changed after construction.
 */
package com.elmetor.modmain.lightingmap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elmetor.modmain.R;

/**
 * Frame drawn as a speech bubble: a rounded rectangle with a small arrow on one side (direction 1
 * left, 2 top, 3 right, 4 bottom), placed offset pixels along that side, with an optional shadow.
 */
public class BubbleLayout extends FrameLayout {
    public static final int LEFT = 1, TOP = 2, RIGHT = 3, BOTTOM = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int direction;
    private final float offset;
    private final float radius;
    private final float shadowSize;
    private final float arrow;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        paint.setColor(a.getColor(R.styleable.BubbleLayout_background_color, Color.WHITE));
        direction = a.getInt(R.styleable.BubbleLayout_direction, BOTTOM);
        offset = a.getDimension(R.styleable.BubbleLayout_offset, 0);
        radius = a.getDimension(R.styleable.BubbleLayout_radius, 0);
        shadowSize = a.getDimension(R.styleable.BubbleLayout_shadow_size, 0);
        paint.setShadowLayer(shadowSize, 0, 0, a.getColor(R.styleable.BubbleLayout_shadow_color, Color.TRANSPARENT));
        a.recycle();
        // The arrow is 8 dp long. At density 2.0 that is 16 px, and the triangle's base is twice
        // that, 32 px.
        arrow = 8 * getResources().getDisplayMetrics().density;
        // A ViewGroup skips onDraw unless this flag is cleared, so without this line no bubble
        // would appear.
        setWillNotDraw(false);
        // Hardware rendering before API 28 ignores shadow layers on shapes, so the view draws in a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Example: a 4 px shadow and a 16 px arrow pointing BOTTOM give padding 4, 4, 4, 20.
        int p = (int) (shadowSize + arrow);
        setPadding(direction == LEFT ? p : (int) shadowSize, direction == TOP ? p : (int) shadowSize,
                direction == RIGHT ? p : (int) shadowSize, direction == BOTTOM ? p : (int) shadowSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        rect.set(shadowSize + (direction == LEFT ? arrow : 0), shadowSize + (direction == TOP ? arrow : 0),
                w - shadowSize - (direction == RIGHT ? arrow : 0), h - shadowSize - (direction == BOTTOM ? arrow : 0));
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The arrow tip points out of the chosen side; offset 0 centres it on that side.
        float along = (direction == LEFT || direction == RIGHT ? rect.centerY() : rect.centerX()) + offset;
        // Any direction other than 1 to 3 takes the bottom branch.
        switch (direction) {
            case LEFT -> addArrow(rect.left, along - arrow, rect.left - arrow, along, rect.left, along + arrow);
            case TOP -> addArrow(along - arrow, rect.top, along, rect.top - arrow, along + arrow, rect.top);
            case RIGHT -> addArrow(rect.right, along - arrow, rect.right + arrow, along, rect.right, along + arrow);
            default -> addArrow(along - arrow, rect.bottom, along, rect.bottom + arrow, along + arrow, rect.bottom);
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private void addArrow(float x1, float y1, float x2, float y2, float x3, float y3) {
        Path a = new Path();
        a.moveTo(x1, y1);
        a.lineTo(x2, y2);
        a.lineTo(x3, y3);
        a.close();
        // The union merges the triangle into the rounded rectangle. Fill and shadow then follow
        // one outline, with no seam where the two shapes meet.
        path.op(a, Path.Op.UNION);
    }
}
