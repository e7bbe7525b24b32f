/*
 * A custom view that draws a vertical rounded track with a grey-to-white gradient and two
 * draggable thumb bitmaps, each holding a 0 to 100 progress value where 100 sits at the top and 0
 * at the bottom. onSizeChanged derives the shared geometry (thumb span, thumb height from the
 * bitmap's aspect ratio, slide height), and setProgress, onDraw and the touch code all read it, so
 * they rely on the view having been sized first. A touch down picks whichever thumb contains the
 * point and records it in isThumb1. Later moves rewrite only that thumb's progress and rect, and
 * the listener always receives both values after each change.
 */
package com.elmetor.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elmetor.control.R;

public class VerticalRangeSeekBar extends View {

    private static final String TAG = "VerticalRangeSeekBar";

    //thumb图标的上下 外边距
    private static final float THUMB_MAGIN_TOP_AND_BOTTOM = ConvertUtils.dp2px(8f);

    // 进度条的最小值
    private int minValue = 0;
    // 进度条的最大值
    private int maxValue = 100;
    // 进度条的值
    private int progress2 = 50;

    /**
     * THUMB 2 PROGRESS
     */
    public int getProgress2() {
        return progress2;
    }

    /**
     * THUMB 1 PROGRESS
     */
    public int getProgress1() {
        return progress1;
    }

    // 进度条的值
    private int progress1 = 100;


    private Context mContext;
    private float width;
    private float height;
    private int maxWidth = SizeUtils.dp2px(22);//背景宽度
    private OnSeekBarChangeListener onSeekBarChangeListener;
    /**
     * The thumbs reach this many pixels past each side of the track, so they are wider than the
     * bar.
     */
    private final int thumbOffset = SizeUtils.dp2px(9);//thumb左右偏移

    /**
     * Selects which thumb calculateProgress moves; isOnThumb sets it on touch down, and setThumb1
     * can set it from outside.
     */
    private boolean isThumb1 = true;

    /**
     * WHETHER THUMB 1 IS THE ACTIVE THUMB
     */
    public boolean isThumb1() {
        return isThumb1;
    }

    public void setThumb1(boolean thumb1) {
        isThumb1 = thumb1;
    }

    private Bitmap thumb1Bitmap;//滑块图片
    private Bitmap thumb2Bitmap;//滑块图片
    private Paint bitmapPaint;//画笔
    private Paint bgPaint;//画笔
    private RectF bgRectF;//背景
    private RectF thumb1RectF;
    private RectF thumb2RectF;

    /**
     * Geometry recomputed in each onSizeChanged call; until then all of these stay zero.
     */
    float thumbLeft, thumbRight, thumbHeight, slideHeight, thumbScale;

    private int[] bgColors = {Color.parseColor("#676767"), Color.WHITE};//背景渐变颜色

    /**
     * Only this constructor reads the max_width attribute; the two-argument one keeps the 22dp
     * default.
     */
    public VerticalRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initPaint();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // max_width is read with getInt, so its value is taken as a raw pixel count, not converted
        // from dp.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalRangeSeekBar, defStyleAttr, 0);
        // 获取进度条宽度属性
        maxWidth = a.getInt(R.styleable.VerticalRangeSeekBar_max_width, maxWidth);
    }

    private void initPaint() {
        // Both thumbs decode the same resource into two separate bitmaps.
        thumb1Bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.elmetor.libres.R.mipmap.app_elmetor_bar_vertical);//通过BitmapFactory获取图片
        thumb2Bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.elmetor.libres.R.mipmap.app_elmetor_bar_vertical);//通过BitmapFactory获取图片
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        bgPaint = new Paint();//画笔
        bgPaint.setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e(TAG, "onSizeChanged: w/h-->" + w + "/" + h);
        this.width = w;// 初始化宽度
        this.height = h;// 初始化高度
        // Example: width 100, maxWidth 40, thumbOffset 20 gives thumbLeft 10 and thumbRight 90, an
        // 80px span; a bitmap with height/width 0.5 then gives thumbHeight 40.
        thumbLeft = (width / 2 - maxWidth / 2f) - thumbOffset;//thumb左边距
        thumbRight = (width / 2 + maxWidth / 2f) + thumbOffset;//thumb右边距
        thumbScale = (float) thumb1Bitmap.getHeight() / thumb1Bitmap.getWidth();//滑块图片高/宽
        thumbHeight = (thumbRight - thumbLeft) * thumbScale;//显示的滑块高(等比例缩放)
        // Insetting the track by a third of the thumb height lets a thumb at either end overhang
        // the bar.
        float bgMargin = thumbHeight / 3;//进度背景条边距
        // Example: height 400, thumbHeight 40 and a 24px margin leave slideHeight 312 as the
        // travel range of a thumb top.
        slideHeight = height - thumbHeight - THUMB_MAGIN_TOP_AND_BOTTOM * 2;

        bgRectF = new RectF(width / 2 - maxWidth / 2f, bgMargin, width / 2 + maxWidth / 2f, height - bgMargin);

        float thumb1Top = getThumb1PositionWithOffset();
        float thumb1Bottom = thumb1Top + thumbHeight;//thumb的底部Y
        thumb1RectF = new RectF(thumbLeft, thumb1Top, thumbRight, thumb1Bottom);

        float thumb2Top = getThumb2PositionWithOffset();
        float thumb2Bottom = thumb2Top + thumbHeight;//thumb的底部Y
        thumb2RectF = new RectF(thumbLeft, thumb2Top, thumbRight, thumb2Bottom);
    }

    /**
     * CALCULATE THE THUMB 1 POSITION EXCLUDE THE OFFSET
     */
    private float getThumb1PositionExcludeOffset() {
        // Progress 100 maps to 0 (top) and 0 maps to slideHeight; e.g. progress 75 with
        // slideHeight 312 gives 78, and the offset version adds the margin for 102.
        float thumb1Top = slideHeight * (1 - progress1 / 100f);//thumb1的Y轴
        return thumb1Top;
    }

    /**
     * CALCULATE THE THUMB 1 POSITION INCLUDE THE OFFSET
     */
    private float getThumb1PositionWithOffset() {
        float thumb1Top = getThumb1PositionExcludeOffset() + THUMB_MAGIN_TOP_AND_BOTTOM;
        return thumb1Top;
    }

    private float getThumb2PositionExcludeOffset() {
        float thumb2Top = slideHeight * (1 - progress2 / 100f);//thumb2的Y轴
        return thumb2Top;
    }

    private float getThumb2PositionWithOffset() {
        float thumb2Top = getThumb2PositionExcludeOffset() + THUMB_MAGIN_TOP_AND_BOTTOM;
        return thumb2Top;
    }

    /**
     * The parameter order is progress2 first, while the listener reports (progress1, progress2).
     * Values are not clamped, so anything outside 0 to 100 places a thumb beyond its range.
     */
    public void setProgress(int progress2, int progress1) {
        this.progress2 = progress2;
        this.progress1 = progress1;
        float thumb1Top = getThumb1PositionWithOffset();
        float thumb1Bottom = thumb1Top + thumbHeight;//thumb的底部Y
        thumb1RectF = new RectF(thumbLeft, thumb1Top, thumbRight, thumb1Bottom);

        float thumb2Top = getThumb2PositionWithOffset();
        float thumb2Bottom = thumb2Top + thumbHeight;//thumb的底部Y
        thumb2RectF = new RectF(thumbLeft, thumb2Top, thumbRight, thumb2Bottom);
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(VerticalRangeSeekBar.this, progress1, progress2);//回调
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient runs from the track's bottom-left to its top-right, grey at the bottom
        // fading to white at the top.
        LinearGradient backGradient = new LinearGradient(bgRectF.left, bgRectF.bottom, bgRectF.right, bgRectF.top, bgColors, null, Shader.TileMode.CLAMP);
        bgPaint.setShader(backGradient);
        canvas.drawRoundRect(bgRectF, ConvertUtils.dp2px(8), ConvertUtils.dp2px(8), bgPaint);

        //画thumbs
        canvas.drawBitmap(thumb1Bitmap, null, thumb1RectF, bitmapPaint);
        canvas.drawBitmap(thumb2Bitmap, null, thumb2RectF, bitmapPaint);
    }

    /**
     * True only after a touch down lands on a thumb, so drags that start elsewhere are ignored.
     */
    private boolean isCanMove = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // isOnThumb also sets isThumb1 as a side effect, which decides which thumb the
                // following moves drive.
                if (isOnThumb(event.getX(), event.getY())) {
                    isCanMove = true;
                    if (onSeekBarChangeListener != null) {
                        onSeekBarChangeListener.onStartTrackingTouch(VerticalRangeSeekBar.this);//回调
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isCanMove) {
                    calculateProgress(event.getY());//更新进度条
                }
                break;
            // The stop callback fires on each up or cancel, even when no thumb was grabbed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isCanMove = false;
                //回调结束
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(VerticalRangeSeekBar.this);
                }
                break;
        }
        // Always consuming the event keeps the move and up events coming to this view.
        return true;
    }

    //更新进度条
    private void calculateProgress(float y) {
        //拿到滑动的高度比例
        float thumbY = y - thumbHeight / 2 - THUMB_MAGIN_TOP_AND_BOTTOM;
        // Example: y 200, thumbHeight 40, margin 24 gives thumbY 136; 136*100/312 rounds to 44, so
        // the progress becomes 56.
        int slideProgress = Math.round(thumbY * 100f / slideHeight);
        //计算进度条
        slideProgress = 100 - slideProgress;
        slideProgress = slideProgress <= 100 ? slideProgress : 100;//大于100时 取100
        slideProgress = slideProgress < 0 ? 0 : slideProgress;//小于0时 取0

        if (isThumb1) {
            progress1 = slideProgress;
        } else {
            progress2 = slideProgress;
        }

        // The clamp keeps the top between the margin and height - thumbHeight - margin, the same
        // span as slideHeight plus the margin.
        float top = y - thumbHeight / 2 - THUMB_MAGIN_TOP_AND_BOTTOM;
        if (top < THUMB_MAGIN_TOP_AND_BOTTOM) {//计算完进度条保证thumb固定
            top = THUMB_MAGIN_TOP_AND_BOTTOM;
        } else if (top > height - thumbHeight - THUMB_MAGIN_TOP_AND_BOTTOM) {
            top = height - thumbHeight - THUMB_MAGIN_TOP_AND_BOTTOM;
        }
        // Only the active thumb moves, and nothing orders the two, so progress1 may end up above
        // or below progress2.
        if (isThumb1) {
            thumb1RectF.top = top;
            thumb1RectF.bottom = top + thumbHeight;
        } else {
            thumb2RectF.top = top;
            thumb2RectF.bottom = top + thumbHeight;
        }

        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(VerticalRangeSeekBar.this, progress1, progress2);//回调
        }
        invalidate();
    }

    //点在thumb上时
    private boolean isOnThumb(float x, float y) {
        // Thumb 1 is tested first, so where the two rects overlap a touch grabs thumb 1.
        if (thumb1RectF.contains(x, y)) {
            isThumb1 = true;
            return true;
        } else if (thumb2RectF.contains(x, y)) {
            isThumb1 = false;
            return true;
        }
        return false;
    }

    /**
     * onProgressChanged comes from both setProgress and drags, onStartTrackingTouch only when a
     * thumb is grabbed, and onStopTrackingTouch on each up or cancel.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(VerticalRangeSeekBar seekBar, int progress1, int progress2);

        void onStartTrackingTouch(VerticalRangeSeekBar seekBar);

        void onStopTrackingTouch(VerticalRangeSeekBar seekBar);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }
}
