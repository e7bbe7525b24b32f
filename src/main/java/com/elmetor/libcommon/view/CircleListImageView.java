/*
 * A grid ViewGroup of image cells, four per row, in which touching a cell selects it and swaps its
 * image. setImages builds one SelectableImageView child per pair of resource ids and derives the
 * row count. onMeasure and onLayout then split the given width and height into equal cells. A
 * child's ACTION_DOWN writes its index into the parent's selectedPosition and calls refreshLayout,
 * which updates every child's state and reports the selection through OnSelectIcon, with index 0
 * going to onSelectCustomIcon.
 */
package com.elmetor.libcommon.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressLint("ViewConstructor")
public class CircleListImageView extends ViewGroup {
    /**
     * Row count. It starts at 2, is recomputed by setImages, and divides the height in onMeasure
     * and onLayout, so it must stay above zero.
     */
    private int NUM_ROWS = 2;
    private static final int NUM_COLUMNS = 4;

    /**
     * -1 means nothing is selected, so refreshLayout marks no child and fires no callback until a
     * cell is touched.
     */
    private int selectedPosition = -1;

    private int[] unselectImages;
    private int[] selectImages;
    private OnSelectIcon onSelectIcon;

    public CircleListImageView(Context context) {
        super(context);
        this.unselectImages = new int[0];
        this.selectImages = new int[0];
        init();
    }

    public CircleListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.unselectImages = new int[0];
        this.selectImages = new int[0];
        init();
    }

    public void setOnSelectIconListener(OnSelectIcon onSelectIcon) {
        this.onSelectIcon = onSelectIcon;
    }

    /**
     * unselectId sets the child count and is indexed in step with selectId, so selectId needs at
     * least as many entries. selectId must not be empty, because its length sets NUM_ROWS.
     */
    public void setImages(int[] unselectId, int[] selectId) {
        this.unselectImages = unselectId;
        this.selectImages = selectId;
        // Ceiling of length over four: 8 ids give 2 rows and 9 give 3.
        if (selectImages.length % NUM_COLUMNS == 0) {
            NUM_ROWS = selectImages.length / NUM_COLUMNS;
        } else {
            NUM_ROWS = selectImages.length / NUM_COLUMNS + 1;
        }
        // Old children are dropped so repeated calls don't stack cells; selectedPosition keeps its
        // previous value.
        removeAllViews();
        for (int i = 0; i < this.unselectImages.length; i++) {
            addView(new SelectableImageView(getContext(), i, unselectId[i], selectId[i]));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cellWidth = MeasureSpec.getSize(widthMeasureSpec) / NUM_COLUMNS;
        // Cells take the full spec sizes regardless of mode, and the measured height is cellHeight
        // times rows, dropping the remainder: 500 px over 3 rows gives 166 px cells and a 498 px
        // view.
        int cellHeight = MeasureSpec.getSize(heightMeasureSpec) / NUM_ROWS;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), cellHeight * NUM_ROWS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final size rather than the spec. Child i goes to row i/4 and column i%4, so
        // child 5 lands at row 1, column 1.
        int cellWidth = getWidth() / NUM_COLUMNS;
        int cellHeight = getHeight() / NUM_ROWS;
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / NUM_COLUMNS;
            int col = i % NUM_COLUMNS;
            int left = col * cellWidth;
            int top = row * cellHeight;
            int right = left + cellWidth;
            int bottom = top + cellHeight;
            View child = getChildAt(i);
            child.layout(left, top, right, bottom);
        }
    }

    private void init() {

    }

    /**
     * Called from each cell's touch. The listener fires once per call for the selected index, so a
     * repeated call repeats the callback.
     */
    public void refreshLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            SelectableImageView child = (SelectableImageView) getChildAt(i);
            if (selectedPosition == i) {
                child.setSelectState(true);
                if (onSelectIcon != null) {
                    // Index 0 is reported through onSelectCustomIcon instead of onSelectIcon.
                    if (selectedPosition == 0) {
                        onSelectIcon.onSelectCustomIcon();
                    } else {
                        onSelectIcon.onSelectIcon(selectedPosition);
                    }
                }
            } else {
                child.setSelectState(false);
            }
        }
    }

    public interface OnSelectIcon {
        void onSelectIcon(int Pos);

        void onSelectCustomIcon();
    }

    @SuppressLint("AppCompatCustomView")
    class SelectableImageView extends AppCompatImageView {
        private int index;
        private int unSelectBg;
        private int selectBg;
        /**
         * Set by setSelectState; onDraw picks selectBg or unSelectBg from it.
         */
        private boolean isDrawCircleBg = false;

        public SelectableImageView(Context context, int index, int unSelectBg, int selectBg) {
            super(context);
            this.index = index;
            this.selectBg = selectBg;
            this.unSelectBg = unSelectBg;
            setImageResource(unSelectBg);
            setScaleType(ScaleType.CENTER_INSIDE);
        }

        public void setSelectState(boolean isDrawCircleBg) {
            this.isDrawCircleBg = isDrawCircleBg;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The resource follows the flag at each draw, after super.onDraw has drawn whichever
            // resource was set before.
            if (isDrawCircleBg) {
                setImageResource(selectBg);
            } else {
                setImageResource(unSelectBg);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // Consuming ACTION_DOWN selects on first touch and keeps the rest of the gesture
                // on this cell; other actions get default handling.
                case MotionEvent.ACTION_DOWN:
                    selectedPosition = index;
                    refreshLayout();
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
