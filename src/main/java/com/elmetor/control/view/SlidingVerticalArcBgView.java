/*
 * Draws a fixed background of concentric circles, two short gradient bars and a round arrow
 * button, and reports taps on that button to a listener. onMeasure sizes the circles from the
 * measured bounds, and onDraw paints each layer in turn with one shared Paint. Each draw step sets
 * the Paint style, colour and shader it needs. The arrow step reads the coordinates the lower-bar
 * step stores, and it stores the tap area that onTouchEvent checks. Until the first draw, that tap
 * area is empty, so taps pass to the default handling.
 */
package com.elmetor.control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class SlidingVerticalArcBgView extends View {
    public static String TAG = SlidingVerticalArcBgView.class.getSimpleName();
    private Paint mPaint;
    private static final int SPACE = ConvertUtils.dp2px(16);
    private int mCentX;
    private int mCentY;
    private int mRadius;
    private int mWidth;
    private int mHeight;
    private int mBlockSize = ConvertUtils.dp2px(60);
    private float maxScale = 1.16f;
    private final static int gradientLineSpace = ConvertUtils.dp2px(40);
    private int gradientLineWidth = ConvertUtils.dp2px(80);
    private int gradientLineHeight = 3;
    private int arrowX;
    private int arrowY = 0;
    private int downLineX0;
    private int downLineY0;
    private int downLineX1;
    private int downLineY1;
    private final RectF arrowClickRect = new RectF();

    private OnClickDetailsListener onClickDetailsListener;

    public SlidingVerticalArcBgView(Context context) {
        this(context, null);
    }


    public SlidingVerticalArcBgView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        init();
    }

    @Override
    protected void onMeasure(int measuredWidth, int measuredHeight) {
        super.onMeasure(measuredWidth, measuredHeight);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The circle is sized so that an arc bulging mWidth deep spans a chord of mHeight. For
        // example, width 400 and height 1000 give (160000 + 250000) / 800 = 512. mHeight / 2 is
        // integer division.
        mRadius = (int) ((Math.pow(mWidth, 2) + Math.pow(mHeight / 2, 2)) / (2 * mWidth));
        mCentY = mHeight / 2;
        // Puts the centre mRadius plus 120dp to the right, so the circle's leftmost point sits
        // 120dp from the left edge.
        mCentX = mRadius + ConvertUtils.dp2px(120);
    }

    private void init() {
        mPaint = new android.graphics.Paint();
        //开启抗锯齿
        mPaint.setAntiAlias(true);
        //设置线条连接为圆角
        mPaint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: each ring paints over the one before, and drawArrow reads the
        // downLine fields that drawDownLineGradient sets.
        drawOutterCircle(canvas);
        drawMiddleCircle(canvas);
        drawInnerCircle(canvas);
        drawUpLineGradient(canvas);
        drawDownLineGradient(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        float cx = (downLineX0 + downLineX1) / 2.0f;
        // The button's centre sits its own radius plus 10px below the midpoint of the lower bar.
        float cy = (downLineY0 + downLineY1) / 2.0f + 10;
        int radius = SPACE;
        mPaint.setColor(Color.parseColor("#1a1a1a"));
        mPaint.setStyle(Paint.Style.FILL);
        // Clearing the shader keeps the lower bar's gradient off the button. It also leaves the
        // Paint clear for the next frame's circles, which never reset the shader.
        mPaint.setShader(null);
        canvas.drawCircle((int) cx, (int) (cy + radius), radius, mPaint);
        arrowX = (int) cx;
        arrowY = (int) (cy + radius);

        arrowClickRect.set(arrowX - radius, arrowY - radius, arrowX + radius, arrowY + radius);

        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4.0f);

        int startY = arrowY - radius / 3;
        // The chevron's half-width is radius times tan(22.5°), so each arm leans 22.5° from
        // vertical. The apex is a third of the radius above the centre, and the arms end a third
        // below it. The ±1 on the apex overlaps the two strokes so the tip has no gap.
        float startX = (float) (radius * Math.tan(Math.toRadians(22.5)));
        float centerY = startY + radius * 2 / 3.0f;
        canvas.drawLine(arrowX - startX, centerY, arrowX + 1, startY, mPaint);
        canvas.drawLine(arrowX - 1, startY, arrowX + startX, centerY, mPaint);
    }

    private void drawDownLineGradient(Canvas canvas) {
        mPaint.setShader(null);

        // Both bars are right-aligned, with their right edge on the view's right edge.
        int horDiff = mWidth - gradientLineWidth;
        downLineX0 = horDiff;
        downLineY0 = mHeight / 2 + gradientLineSpace;

        downLineX1 = downLineX0 + gradientLineWidth;
        downLineY1 = downLineY0 + gradientLineHeight;

        int[] colors = new int[]{Color.parseColor("#00007ffa"), Color.parseColor("#007ffa"), Color.parseColor("#00007ffa")}; //颜色数组
        // The gradient fades from transparent to blue and back to transparent across the bar.
        // Because the bar is only 3px tall, the gradient runs almost horizontally.
        Shader shader = new LinearGradient(downLineX0, downLineY0, downLineX1, downLineY1, colors, null, Shader.TileMode.CLAMP);//创建线性渐变对象

        mPaint.setShader(shader);

        canvas.drawRect(new RectF(downLineX0, downLineY0, downLineX1, downLineY1), mPaint);
    }

    private void drawUpLineGradient(Canvas canvas) {
        mPaint.setShader(null);

        float horDiff = mWidth - gradientLineWidth;
        float left = horDiff;

        // Mirrors the lower bar, placed gradientLineSpace above the vertical centre instead of
        // below.
        float top = mHeight / 2 - gradientLineSpace;

        float right = left + gradientLineWidth;
        float bottom = top + gradientLineHeight;

        int[] colors = new int[]{Color.parseColor("#00007ffa"), Color.parseColor("#007ffa"), Color.parseColor("#00007ffa")}; //颜色数组
        Shader shader = new LinearGradient(left, top, right, bottom, colors, null, Shader.TileMode.CLAMP);//创建线性渐变对象

        mPaint.setShader(shader);

        canvas.drawRect(new RectF(left, top, right, bottom), mPaint);

    }

    private void drawInnerCircle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setColor(Color.BLACK);

        // This radius equals the middle ring's inner edge (its radius minus half its stroke), so
        // the black disc fills exactly up to the ring.
        int mFixedRadius = (int) (mRadius - SPACE - (SPACE / 4) - (mBlockSize * maxScale) - (SPACE / 4));

        canvas.drawCircle(mCentX, mCentY, mFixedRadius, mPaint);

    }

    private void drawMiddleCircle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        // The band is wide enough for a block at maxScale, plus a quarter-SPACE margin on each
        // side.
        int strokeWidth = (int) ((SPACE / 4) + (mBlockSize * maxScale) + (SPACE / 4));
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(Color.parseColor("#1a1a1a"));

        int mFixedRadius = (int) (mRadius - SPACE - (SPACE / 4) - (mBlockSize * maxScale) / 2.0f);
        canvas.drawCircle(mCentX, mCentY, mFixedRadius, mPaint);
    }


    private void drawOutterCircle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on mRadius, so half of SPACE falls on each side of the computed
        // arc.
        mPaint.setStrokeWidth(SPACE);
        mPaint.setColor(Color.parseColor("#19D9D9D9"));

        canvas.drawCircle(mCentX, mCentY, mRadius, mPaint);
    }

    public void setOnClickDetailsListener(SlidingVerticalArcBgView.OnClickDetailsListener onClickDetailsListener) {
        this.onClickDetailsListener = onClickDetailsListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press that starts inside the button is consumed. Every other event, including the
        // later moves and release of that same gesture, goes to the default View handling.
        if (event.getAction() != MotionEvent.ACTION_DOWN || !arrowClickRect.contains(event.getX(), event.getY())) {
            return super.onTouchEvent(event);
        }

        if (onClickDetailsListener != null) {
            onClickDetailsListener.onClick();
        }
        // Returns true even with no listener set, so a press on the button is always consumed.
        return true;
    }

    public interface OnClickDetailsListener {
        void onClick();
    }

}
