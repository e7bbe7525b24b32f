/*
 * A single-row ViewGroup of colored circles for picking a color from a list of color strings.
 * setColorList creates one CircleView child per string. onMeasure and onLayout size each cell at
 * one eighth of the spec width and centre lists of fewer than eight colors; with more than eight,
 * the view measures wider than its spec. A child's ACTION_DOWN stores its index in the parent's
 * selectedPosition and calls refreshLayout, which sets every child's ring state and passes the
 * index and color string to OnColorClick. All children share the two Paint objects created in
 * init.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class CircleListView extends ViewGroup {
    private static final String TAG = "CustomCircleSelectorView";
    /**
     * Minimum number of cells across: shorter lists are centred and longer ones widen the view.
     */
    private int NUM_COLUMNS = 8;

    /**
     * -1 until a circle is touched; refreshLayout reads it to pick the ringed child.
     */
    private int selectedPosition = -1;

    private String[] colors;
    private String selectColor;
    /**
     * Fill paint for every circle; each CircleView sets its color on it just before drawing.
     */
    private Paint paint;
    /**
     * Stroke paint for the ring around the selected circle, 2 dp wide.
     */
    private Paint selectPaint;

    private OnColorClick onColorClick;

    public CircleListView(Context context) {
        super(context);
        this.colors = new String[0];
        selectColor = "";
        init();
    }

    public CircleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.colors = new String[0];
        selectColor = "";
        init();
    }

    public interface OnColorClick {
        void callBackColor(int position, String color);
    }

    public void setOnColorClickListener(OnColorClick onColorClick) {
        this.onColorClick = onColorClick;
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(dp2px(2));
    }

    /**
     * Each string goes to Color.parseColor when drawn, so entries must be in a form it accepts,
     * such as #RRGGBB, or drawing throws IllegalArgumentException. selectedPosition is not reset
     * here.
     */
    public void setColorList(String[] colors, String select) {
        this.colors = colors;
        removeAllViews();
        for (int i = 0; i < this.colors.length; i++) {
            addView(new CircleView(getContext(), i, this.colors[i]));
        }
        selectColor = select;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = Math.max(colors.length, NUM_COLUMNS);
        // Cell width is one eighth of the spec width whatever the count, and the measured width
        // covers max(count, 8) cells: 800 px with 10 colors gives 100 px cells and a 1000 px view.
        // Height is taken from the spec as it is.
        int cellWidth = MeasureSpec.getSize(widthMeasureSpec) / NUM_COLUMNS;
        int cellHeight = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(cellWidth * maxWidth, cellHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = Math.max(colors.length, NUM_COLUMNS);
        // Dividing the final width by the same cell count reproduces the measured cell width when
        // the parent grants the measured size.
        int cellWidth = getWidth() / maxWidth;
        int cellHeight = getHeight();
        int start = 0;
        if (colors.length < NUM_COLUMNS) {
            // Centres a short list: 5 colors in 800 px give 100 px cells and a start of (8 - 5) *
            // 100 / 2 = 150 px, so the circles span 150 to 650.
            start = ((NUM_COLUMNS - colors.length) * cellWidth) / 2;
        }
        for (int i = 0; i < getChildCount(); i++) {
            int col = i;
            int left = col * cellWidth + start;
            int top = 0;
            int right = left + cellWidth;
            int bottom = top + cellHeight;
            View child = getChildAt(i);
            child.layout(left, top, right, bottom);
        }
    }

    /**
     * 调用该方法刷新view
     */
    public void refreshLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            CircleView child = (CircleView) getChildAt(i);
            if (selectedPosition == i) {
                child.setSelectState(true);
                if (onColorClick != null) {
                    // Reports the selected index with its original color string, once per
                    // refreshLayout call.
                    onColorClick.callBackColor(selectedPosition, colors[selectedPosition]);
                }
            } else {
                child.setSelectState(false);
            }
        }
    }

    class CircleView extends View {
        private int index;
        private String color;
        private boolean isDrawCircle;

        public CircleView(Context context, int index, String color) {
            super(context);
            this.index = index;
            this.color = color;
        }

        public void setSelectState(boolean isDrawCircle) {
            this.isDrawCircle = isDrawCircle;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The fill radius is a third of the shorter side and the ring radius 1.2 times that: a
            // 100 by 90 cell gives 30 and 36 px. The ring is drawn first, so the fill sits on top.
            int width = Math.min(getWidth(), getHeight()) / 3;
            // The shared paint is recolored on every draw because all circles use the same object.
            paint.setColor(Color.parseColor(color));
            if (isDrawCircle) {
                selectPaint.setColor(Color.parseColor(color));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, (1.2F * width), selectPaint);
            }
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, width, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // ACTION_DOWN is consumed so selection happens on first touch, and the parent then
                // re-renders all children.
                case MotionEvent.ACTION_DOWN:
                    selectedPosition = index;
                    refreshLayout();
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * Scales dp by display density: 2 dp at density 3.0 is 6 px.
     */
    private float dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale;
    }
}
