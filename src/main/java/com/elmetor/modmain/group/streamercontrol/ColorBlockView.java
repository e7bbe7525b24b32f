/*
 * Shows a grid of numbered, rounded color squares, one TextView per StreamerColor, and turns taps
 * into single- or multi-selection callbacks. setColorBeans or setNoAnimColorBeans builds the
 * children through addSquare, which tags each square with its StreamerColor and animates it in.
 * onMeasure and onLayout then place child i at row i / maxColumns, column i % maxColumns. A tap
 * reads the tag, updates mMultipleSelectList or the single selection, notifies
 * OnSquareClickListener and repaints through refreshChilfView or multipleRefreshChilfView. Both
 * repaint methods find the selection by comparing a child's position with colorIdx.
 */
package com.elmetor.modmain.group.streamercontrol;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.elmetor.libframework.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorBlockView extends ViewGroup {
    private static final String TAG = ColorBlockView.class.getSimpleName();

    /**
     * Rows reserved by onMeasure; it does not limit how many squares onLayout places, so extra
     * rows fall below the measured height.
     */
    private int numRows = 4; // 色块行数
    /**
     * Squares per row: onLayout wraps after this many, and onMeasure sizes the width for this many
     * columns even when fewer squares exist.
     */
    private int maxColumns = 8; // 色块最大列数
    private int squareSize = ConvertUtils.dp2px(40); // 色块大小，默认是 40dp
    private int squareSpacing = ConvertUtils.dp2px(8); // 色块间距，默认是 8dp
    /**
     * Held in sp, since the constructor and setters convert from px with px2sp. It is applied only
     * in addSquare, so existing squares keep the size they were created with.
     */
    private int textSize = 36; // 色块字体大小
    private boolean isSingleChoice = true; // 是否单选
    private boolean isOnlyDisplay = false;// 是否只是单纯显示(默认不是)

    private OnSquareClickListener onSquareClickListener;

    /**
     * Selected entries in multi-choice mode, matched by colorIdx rather than by reference; this
     * same list object is handed to listeners and returned by getmMultipleSelectList.
     */
    private List<StreamerColor> mMultipleSelectList = new ArrayList<>(); // 选中的色块列表
    private int selectPosition = 0; // 当前选中的色块的索引

    /**
     * Null until setColorBeans or setNoAnimColorBeans runs, yet the refresh methods and
     * selectAllColor dereference it.
     */
    private List<StreamerColor> colorBeans;
    private Context context;
    private ObjectAnimator alphaAnimator;

    public ColorBlockView(Context context) {
        this(context, null);
    }

    public ColorBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // squareSize and squareSpacing repeat their field defaults, while textSize is turned from
        // 36 px into sp for the current display density.
        this.context = context;
        // 初始化默认值
        squareSize = ConvertUtils.dp2px( 40);
        squareSpacing = ConvertUtils.dp2px( 8);
        // 初始化默认字体大小，由px转换为sp
        textSize = ConvertUtils.px2sp(36);
    }

    /**
     * 获取list
     */
    public List<StreamerColor> getColorBeans() {
        // Returns the internal list itself, or null before the first data call.
        return colorBeans;
    }

    /**
     * 设置是否只显示
     *
     * @param onlyDisplay true是只显示 不能点击
     */
    public void setOnlyDisplay(boolean onlyDisplay) {
        // In display-only mode a tap still reaches onSquareClick but stores no selection and
        // repaints nothing.
        isOnlyDisplay = onlyDisplay;
    }

    /**
     * 获取当前依据选中的list
     */
    public List<StreamerColor> getmMultipleSelectList() {
        return mMultipleSelectList;
    }


    /**
     * Appends without a duplicate check, then repaints every square; a later tap on that color
     * removes only the first matching entry, so the square stays selected while a duplicate
     * remains.
     */
    public void addMultipeSelected(StreamerColor selectPosition){
        mMultipleSelectList.add(selectPosition);
        multipleRefreshChilfView(mMultipleSelectList);
    }

    /**
     * 点击监听
     */
    public void setOnSquareClickListener(OnSquareClickListener listener) {
        this.onSquareClickListener = listener;
    }

    /**
     * 单选状态刷新view
     */
    private void refreshChilfView(StreamerColor streamerColor) {

        // Single-choice repaint: the child whose position equals the chosen colorIdx gets the full
        // color with a white outline. Every other child gets its own entry's color through the
        // overload given the extra argument 40, without outline, pairing child i with
        // colorBeans.get(i).
        for (int i = 0; i < colorBeans.size(); i++) {
            TextView childAt = (TextView) getChildAt(i);
            if (i == streamerColor.getColorIdx()) {
                Log.e(TAG, "refreshChilfView: 选中 i-->" + i);
                switch (streamerColor.getColorType()) {
                    case 0:
                        setSelectRoundCornerBackground(childAt, ColorUtils.CCTToColor(streamerColor.getCct() * 100), 15);
                        break;
                    case 1:
                        setSelectRoundCornerBackground(childAt, ColorUtils.HSVToColor(streamerColor.getHue(), streamerColor.getSat()), 15);
                        break;
                    case 2:
                        setSelectRoundCornerBackground(childAt, Color.BLACK, 15);
                        break;
                }
            } else {
                Log.e(TAG, "refreshChilfView: 未选中 i-->" + i);
                switch (colorBeans.get(i).getColorType()) {
                    case 0:
                        setUnSelectRoundCornerBackground(getChildAt(i), ColorUtils.CCTToColor(colorBeans.get(i).getCct() * 100, 40.0F), 15);
                        break;
                    case 1:
                        setUnSelectRoundCornerBackground(getChildAt(i), ColorUtils.HSVToColor(colorBeans.get(i).getHue(), colorBeans.get(i).getSat(), 40), 15);
                        break;
                    case 2:
                        setUnSelectRoundCornerBackground(getChildAt(i), Color.BLACK, 15);
                        break;
                }
            }
        }
    }

    /**
     * 多选状态刷新色块
     */
    public void multipleRefreshChilfView(List<StreamerColor> mMultipleSelectList) {
        // Multi-choice repaint: for each child position i, scans the selection for an entry whose
        // colorIdx is i. A match is painted with that entry's own color and outline; otherwise
        // child i uses colorBeans.get(i) in the unselected style. Cost is children × selected
        // entries.
        for (int i = 0; i < colorBeans.size(); i++) {
            int j = -1;
            StreamerColor streamerColor = null;
            TextView childAt = (TextView) getChildAt(i);
            for (int k = 0; k < mMultipleSelectList.size(); k++) {
                streamerColor = mMultipleSelectList.get(k);
                if (i == streamerColor.getColorIdx()) {
                    j = i;
                    break;
                }
            }
            // j stays -1 when no entry matched; streamerColor then holds the last entry scanned
            // and is not used.
            if (j != -1) {
                switch (streamerColor.getColorType()) {
                    case 0:
                        setSelectRoundCornerBackground(childAt, ColorUtils.CCTToColor(streamerColor.getCct() * 100), 15);
                        break;
                    case 1:
                        setSelectRoundCornerBackground(childAt, ColorUtils.HSVToColor(streamerColor.getHue(), streamerColor.getSat()), 15);
                        break;
                    case 2:
                        setSelectRoundCornerBackground(childAt, Color.BLACK, 15);
                        break;
                }
            } else {
                switch (colorBeans.get(i).getColorType()) {
                    case 0:
                        setUnSelectRoundCornerBackground(getChildAt(i), ColorUtils.CCTToColor(colorBeans.get(i).getCct() * 100, 40.0F), 15);
                        break;
                    case 1:
                        setUnSelectRoundCornerBackground(getChildAt(i), ColorUtils.HSVToColor(colorBeans.get(i).getHue(), colorBeans.get(i).getSat(), 40), 15);
                        break;
                    case 2:
                        setUnSelectRoundCornerBackground(getChildAt(i), Color.BLACK, 15);
                        break;
                }
            }
        }

        for (int i = 0; i < colorBeans.size(); i++) {
            TextView childAt = (TextView) getChildAt(i);
        }
    }


    /**
     * 设置颜色数据
     */
    @Deprecated
    public void setNoAnimColorBeans(List<StreamerColor> colors) {
        // Copies the given entries into the kept list, drops every child and rebuilds all squares,
        // whereas setColorBeans reuses existing children.
        if (colorBeans == null) {
            colorBeans = new ArrayList<>();
        }
        if (colorBeans.size() > 0) {
            colorBeans.clear();
        }
        colorBeans.addAll(colors);
        removeAllViews();
        for (StreamerColor colorBean : colorBeans) {
            addSquare(colorBean);
        }
        invalidate(); // 重新绘制视图
    }

    /**
     * Diffs by count against the previous data: surplus trailing squares are animated out, missing
     * ones are appended, and squares at shared positions are kept. The first call just builds one
     * square per entry.
     */
    public void setColorBeans(List<StreamerColor> colors) {
        if (colorBeans == null) {
            colorBeans = new ArrayList<>();
            colorBeans.addAll(colors);
            for (StreamerColor colorBean : colorBeans) {
                addSquare(colorBean);
            }
        } else {
            if (colorBeans.size() > colors.size()) {
                // 如果旧数据比新数据多，则需要从后往前移除多余的色块
                int start = colors.size() - 1;
                // Walks down from the last old index and stops at colors.size() - 1. For example,
                // 6 old and 4 new entries give start 3, so children 5 and 4 are animated out. With
                // an empty new list start is -1 and every child is animated out.
                for (int i = colorBeans.size() - 1; i >= 0; i--) {
                    if (start == i) {
                        break;
                    }
                    TextView lastSquare = (TextView) getChildAt(i);
                    animateRemoveSquare(lastSquare);
                }
            } else {
                // 如果旧数据比新数据少，则需要添加新的色块
                for (int i = colorBeans.size(); i < colors.size(); i++) {
                    // Only positions from the old size upward get new squares; earlier children
                    // are reused and re-tagged below.
                    StreamerColor colorBean = colors.get(i);
                    addSquare(colorBean);
                }
            }
            // Replaced only after the diff, because both branches compare against the old size.
            colorBeans.clear();
            colorBeans.addAll(colors);
        }
        invalidate(); // 重新绘制视图

        // Kept squares get the new entry as tag and a fresh unselected background, while their
        // number label stays as addSquare set it. Squares being removed remain children until
        // their animation ends, but this loop touches only positions below the new size.
        for (int i = 0; i < colorBeans.size(); i++) {
            getChildAt(i).setTag(colorBeans.get(i));
            switch (colorBeans.get(i).getColorType()) {
                case 0:
                    setUnStartSelectRoundCornerBackground(getChildAt(i), ColorUtils.CCTToColor(colorBeans.get(i).getCct() * 100), 15);
                    break;
                case 1:
                    setUnStartSelectRoundCornerBackground(getChildAt(i), ColorUtils.HSVToColor(colorBeans.get(i).getHue(), colorBeans.get(i).getSat()), 15);
                    break;
                case 2:
                    setUnStartSelectRoundCornerBackground(getChildAt(i), Color.BLACK, 15);
                    break;
            }
        }

    }

    /**
     * Builds one square with label, tag, starting background and tap handler, then adds it and
     * runs a 150 ms scale-and-fade-in.
     */
    private void addSquare(StreamerColor streamerColor) {
        TextView square = new TextView(getContext());
        // The label is colorIdx + 1, so index 0 shows "1".
        square.setText(String.valueOf(streamerColor.getColorIdx() + 1)); // 显示色块序号
        square.setTextColor(Color.parseColor("#1a1a1a")); // 设置文字颜色
        square.setTextSize(textSize);
        square.setGravity(Gravity.CENTER); // 设置文字居中
        square.setTag(streamerColor);
        switch (streamerColor.getColorType()) {
            case 0:
                // The corner radius here is 5 dp for types 0 and 1, but a flat 15 px for type 2
                // and in every later repaint.
                setUnStartSelectRoundCornerBackground(square, ColorUtils.CCTToColor(streamerColor.getCct() * 100), ConvertUtils.dp2px( 5));
                break;
            case 1:
                setUnStartSelectRoundCornerBackground(square, ColorUtils.HSVToColor(streamerColor.getHue(), streamerColor.getSat()), ConvertUtils.dp2px( 5));
                break;
            case 2:
                setUnStartSelectRoundCornerBackground(square, Color.BLACK, 15);
                break;
        }
        square.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at tap time, so a square re-tagged by setColorBeans reports its
                // new entry.
                StreamerColor streamerColor = (StreamerColor) v.getTag();
                // With no listener set, a tap is only logged: no selection is stored and nothing
                // is repainted.
                if (onSquareClickListener != null) {
                    if (isOnlyDisplay) {
                        onSquareClickListener.onSquareClick(streamerColor, streamerColor.getColorIdx());
                        return;
                    }
                    // Toggles by colorIdx: an entry already present is removed, otherwise the
                    // tapped entry is added. The squares are repainted before the listener sees
                    // the list.
                    if (!isSingleChoice) {
                        int temp = -1;
                        StreamerColor streamerColor1 = null;
                        for (int i = 0; i < mMultipleSelectList.size(); i++) {
                            streamerColor1 = mMultipleSelectList.get(i);
                            if (streamerColor1.getColorIdx() == streamerColor.getColorIdx()) {
                                temp = i;
                                break;
                            }
                        }
                        if (temp != -1) {
                            mMultipleSelectList.remove(temp);
                        } else {
                            mMultipleSelectList.add(streamerColor);
                        }
                        multipleRefreshChilfView(mMultipleSelectList);
                        onSquareClickListener.onMultipleSquareClick(mMultipleSelectList);
                        return;
                    }
                    // Single-choice state lives only in the backgrounds; the listener is called
                    // first, then refreshChilfView outlines the tapped square.
                    onSquareClickListener.onSquareClick(streamerColor, streamerColor.getColorIdx());
                    refreshChilfView(streamerColor);
                } else {
                    Log.e(TAG, "onClick: null");
                }
            }
        });
        // The animators start right after addView, from scale 0 and alpha 0, so a new square grows
        // from nothing.
        addView(square);

        // 添加动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(square, SCALE_X, 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(square, SCALE_Y, 0f, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(square, View.ALPHA, 0f, 1f);

        // 设置动画插值器
        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置动画时长
        scaleXAnimator.setDuration(150);
        scaleYAnimator.setDuration(150);
        alphaAnimator.setDuration(150);

        // 启动动画
        scaleXAnimator.start();
        scaleYAnimator.start();
        alphaAnimator.start();
    }

    /**
     * Shrinks and fades the given square over 150 ms, then removes it; does nothing when the view
     * has no children.
     */
    public void animateRemoveSquare(TextView lastSquare) {
        if (getChildCount() > 0) {
            // 隐藏动画
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(lastSquare, SCALE_X, 1f, 0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(lastSquare, SCALE_Y, 1f, 0f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(lastSquare, View.ALPHA, 1f, 0f);

            // 设置动画插值器
            scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            // 设置动画时长
            scaleXAnimator.setDuration(150);
            scaleYAnimator.setDuration(150);
            alphaAnimator.setDuration(150);

            // 添加动画监听器，在动画结束后从视图中移除该色块
            scaleXAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 从视图中移除该色块
                    removeView(lastSquare);
                }
            });

            // 启动动画
            scaleXAnimator.start();
            scaleYAnimator.start();
            alphaAnimator.start();
        }
    }


    /**
     * 设置当前选中的色块的颜色
     */
    public void setSquareViewColor(StreamerColor streamerColor) {
        // Paints every selected square with the one given color and an outline, not with each
        // entry's own color; mMultipleSelectList and colorBeans are left unchanged.
        for (int i = 0; i < mMultipleSelectList.size(); i++) {
            // The color index is used directly as a child position; an index at or above
            // getChildCount returns null, and that entry is skipped.
            TextView view = (TextView) getChildAt(mMultipleSelectList.get(i).getColorIdx());
            if (view == null) {
                continue;
            }
            switch (streamerColor.getColorType()) {
                case 0:
                    setSelectRoundCornerBackground(view, ColorUtils.CCTToColor(streamerColor.getCct() * 100), 15);
                    break;
                case 1:
                    setSelectRoundCornerBackground(view, ColorUtils.HSVToColor(streamerColor.getHue(), streamerColor.getSat()), 15);
                    break;
                case 2:
                    setSelectRoundCornerBackground(view, Color.BLACK, 15);
                    break;
            }
        }
    }

    /**
     * 设置行数
     *
     * @param numRows 行数
     */
    public void setNumRows(int numRows) {
        // Only stores the value; unlike the size setters it does not call requestLayout, so the
        // height changes at the next measure pass.
        this.numRows = numRows;
    }

    /**
     * 是否单选
     *
     * @param singleChoice 是否单选
     */
    public void setSingleChoice(boolean singleChoice) {
        this.isSingleChoice = singleChoice;

    }

    /**
     * 清除当前所有选中数据(多选模式可用)
     */
    public void clearMultipleSelectList() {
        // In single-choice mode nothing happens, not even the callback.
        if (!isSingleChoice) {
            mMultipleSelectList.clear();
            multipleRefreshChilfView(mMultipleSelectList);
            if (onSquareClickListener != null) {
                onSquareClickListener.onMultipleSquareClick(mMultipleSelectList);
            }
        }
    }

    /**
     * 多选需要 使用 {@link OnSquareClickListener} 此回调可进行拦截
     */
    public void selectAllColor() {
        // Unlike clearMultipleSelectList, this does not check isSingleChoice; it replaces the
        // selection with every current entry, repaints and notifies.
        mMultipleSelectList.clear();
        mMultipleSelectList.addAll(colorBeans);
        multipleRefreshChilfView(mMultipleSelectList);
        if (onSquareClickListener != null) {
            onSquareClickListener.onMultipleSquareClick(mMultipleSelectList);
        }
    }


    /**
     * 刷新view
     */
    public void refreshView() {
        invalidate(); // 重新绘制视图
    }

    /**
     * 设置色块大小
     *
     * @param size 色块大小
     */
    public void setSquareSize(int size) {
        // The argument is in dp, and existing squares are resized at the next measure pass, since
        // onMeasure measures each child at squareSize.
        this.squareSize = ConvertUtils.dp2px( size);
        requestLayout(); // 请求重新布局
        invalidate(); // 重新绘制视图
    }

    /**
     * 设置色块间距
     *
     * @param spacing 色块间距
     */
    public void setSquareSpacing(int spacing) {
        this.squareSpacing = ConvertUtils.dp2px( spacing);
        requestLayout(); // 请求重新布局
    }

    /**
     * 设置字体大小，传入的单位为px
     *
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        // Converted from px to sp, but only squares created later use it; existing TextViews keep
        // their text size, so requestLayout alone does not change them.
        this.textSize = ConvertUtils.px2sp(textSize);
        requestLayout(); // 请求重新布局
    }

    /**
     * 设置色块参数
     *
     * @param squareSize    色块大小
     * @param squareSpacing 色块间距
     * @param textSize      字体大小，传入的单位为px
     */
    public void setParams(int squareSize, int squareSpacing, int textSize) {
        // Sizes are in dp and text in px, as in the single setters; this calls requestLayout but
        // not invalidate.
        this.squareSize = ConvertUtils.dp2px( squareSize);
        this.squareSpacing = ConvertUtils.dp2px( squareSpacing);
        this.textSize = ConvertUtils.px2sp(textSize);
        requestLayout(); // 请求重新布局
    }

    /**
     * 设置按钮角背景(未选中)
     */
    private void setUnSelectRoundCornerBackground(View view, int color, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //处理颜色
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        view.setBackground(gradientDrawable);
    }

    /**
     * 设置按钮角背景(未开始色彩初始化)
     */
    private void setUnStartSelectRoundCornerBackground(View view, int color, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //处理颜色
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        view.setBackground(gradientDrawable);
    }

    /**
     * 设置按钮角背景(被选择)
     */
    private void setSelectRoundCornerBackground(View view, int color, int radius) {
        // Same fill and corner as the other two helpers, plus a 1 dp white outline; the other two
        // helpers build identical drawables.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //处理颜色
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        //处理轮廓
        gradientDrawable.setStroke(ConvertUtils.dp2px(1), Color.WHITE);
        view.setBackground(gradientDrawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed size from the grid that ignores the parent's specs: with the defaults, width is 8
        // × (40 + 8) − 8 = 376 dp and height is 4 × 48 − 8 = 184 dp, whatever the child count.
        int desiredWidth = maxColumns * (squareSize + squareSpacing) - squareSpacing;
        int desiredHeight = numRows * (squareSize + squareSpacing) - squareSpacing;
        setMeasuredDimension(desiredWidth, desiredHeight);

        // 计算子视图的测量规格
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is measured at exactly squareSize on both sides.
            View child = getChildAt(i);
            int widthSpec = MeasureSpec.makeMeasureSpec(squareSize, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(squareSize, MeasureSpec.EXACTLY);
            child.measure(widthSpec, heightSpec);
        }
    }

    /**
     * 获取当前一行view的高度
     */
    public int getColorRowHeight(){
        // One row pitch: a square plus the gap below it.
        return squareSize + squareSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row-major placement relative to this view; for example, child 10 with 8 columns
            // lands at row 1, column 2, with left = 2 × (squareSize + squareSpacing).
            int row = i / maxColumns;
            int col = i % maxColumns;
            int left = col * (squareSize + squareSpacing);
            int top = row * (squareSize + squareSpacing);
            child.layout(left, top, left + squareSize, top + squareSize);
        }
    }

    /**
     * onSquareClick serves single-choice and display-only taps; onMultipleSquareClick receives the
     * view's live selection list after each toggle, clear or select-all.
     */
    public interface OnSquareClickListener {

        /**
         * 方格点击
         */
        void onSquareClick(StreamerColor colorBean, int position);

        /**
         * 多选时的色块点击
         */
        void onMultipleSquareClick(List<StreamerColor> data);
    }

}
