/*
 * Draws a bar spectrum from FFT magnitude arrays as stacks of fixed-height segments under a
 * horizontal colour gradient. onFftDataCapture throttles incoming arrays, samples one value per
 * bar and turns it into a target segment count. One endlessly repeating ValueAnimator moves each
 * current height part of the way toward its target on every frame and then invalidates. onDraw
 * renders those current heights only while playing is set. onLayout derives bar width, segment
 * height and the gradient from the view size, so setters that change geometry request a layout.
 */
package com.elmetor.control.opensles;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

public class CustomVisualizeView extends View {

    private Paint mPaint;
    private float mStrokeWidth = 5f;
    /**
     * Holds the same array reference last passed to onFftDataCapture, assigned under dataLock.
     */
    private int[] mRawAudioBytes;
    /**
     * Kept as a float but cast to int for the length of both height arrays, so it is the number of
     * bars.
     */
    private float mSpectrumCount = 48;
    private float mItemMargin = 8f; // 频谱柱之间的间距
    private float mWidth;
    private float mHeight;
    private boolean isPlayingAudio = false;
    /**
     * Taken only inside onFftDataCapture while target heights are written.
     */
    private final Object dataLock = new Object();

    // 边距相关
    private float mHorizontalPadding = 20f; // 左右边距
    private float mBottomPadding = 10f; // 底部边距

    // 平滑动画相关
    private float[] mCurrentBarHeights; // 当前柱子高度
    /**
     * Target heights are in segment units from 1 to mMaxBarCount, not pixels; current heights
     * chase them frame by frame.
     */
    private float[] mTargetBarHeights; // 目标柱子高度
    private ValueAnimator mAnimator; // 统一动画控制器
    /**
     * Fraction of the remaining gap closed per frame: with target 10, current 0 and factor 0.2,
     * the height is about 2 after one frame and 3.6 after two, give or take the 2.5% jitter.
     */
    private float mSmoothingFactor = 0.2f; // 平滑因子

    // 金属质感相关
    private float mBarUnitHeight = 8f; // 每个单位的高度(像素)
    /**
     * Caps the units a bar can reach, and onLayout uses it plus two to size each segment.
     */
    private int mMaxBarCount = 20; // 最大单位数量（防止超出视图范围）

    // 随机数生成器（用于添加细微随机效果）
    private Random mRandom = new Random();

    // 数据更新节流相关
    private long mLastUpdateTime = 0;
    /**
     * Static, so setUpdateInterval changes the throttle for every instance of this view.
     */
    private static long MIN_UPDATE_INTERVAL = 50;

    public CustomVisualizeView(Context context) {
        this(context, null);
    }

    public CustomVisualizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVisualizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        
        // 初始化金属风格元素
        mBarUnitHeight = 12f; // 明确设置每单位高度
        mCurrentBarHeights = new float[(int)mSpectrumCount];
        mTargetBarHeights = new float[(int)mSpectrumCount];
        
        // 设置统一的动画
        setupAnimator();
    }
    
    // 设置统一的动画以驱动所有柱状图的更新
    private void setupAnimator() {
        // 使用单一动画器驱动整个视觉效果
        mAnimator = ValueAnimator.ofFloat(0, 1);
        // The listener ignores the animated value, so duration and interpolator do not shape the
        // bars; the infinite repeat just keeps per-frame callbacks coming.
        mAnimator.setDuration(50);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        
        mAnimator.addUpdateListener(animation -> {
            // 平滑更新所有柱子的高度
            for (int i = 0; i < mSpectrumCount; i++) {
                // 基础平滑移动
                float delta = (mTargetBarHeights[i] - mCurrentBarHeights[i]);
                
                // 添加细微随机波动（让动画更自然，但避免过多随机）
                float randomFactor = 1.0f + (mRandom.nextFloat() * 0.05f - 0.025f);
                
                // 应用平滑和随机因子
                mCurrentBarHeights[i] = mCurrentBarHeights[i] + delta * mSmoothingFactor * randomFactor;
            }
            // Runs every frame even while not playing; onDraw then draws nothing.
            invalidate();
        });
        mAnimator.start();
    }
    
    private void updateGradient() {
        // 水平渐变色
        int[] gradientColors = new int[]{
                Color.parseColor("#FF6E67"), // 红/橙
                Color.parseColor("#FF9C44"), // 橙/黄
                Color.parseColor("#FFDE49"), // 黄
                Color.parseColor("#98FF42"), // 绿/黄
                Color.parseColor("#48FF7E"), // 绿
                Color.parseColor("#62FEF4"), // 青
                Color.parseColor("#5DC6FF"), // 蓝
                Color.parseColor("#667EFF"), // 深蓝
                Color.parseColor("#8155FF"), // 紫蓝
                Color.parseColor("#AE5BFF"), // 紫
                Color.parseColor("#D589FE"), // 紫红
                Color.parseColor("#E280FF")  // 紫
        };

        // The gradient spans from the left padding to the right padding edge; null positions
        // spread the colours evenly and CLAMP repeats the end colours beyond that span.
        LinearGradient linearGradient = new LinearGradient(
                mHorizontalPadding, 0,
                mWidth - mHorizontalPadding, 0,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
        );

        mPaint.setShader(linearGradient);
    }

    /**
     * 从fft获得的数据。
     */
    public void onFftDataCapture(int[] data) {
        // 节流：间隔过短的更新直接跳过
        long currentTime = System.currentTimeMillis();
        // Calls at t, t+30 and t+60 ms with a 50 ms interval keep the first and third and drop the
        // second.
        if (currentTime - mLastUpdateTime < MIN_UPDATE_INTERVAL) {
            return; // 跳过过于频繁的更新
        }
        mLastUpdateTime = currentTime;
        
        synchronized (dataLock) {
            mRawAudioBytes = data;
            // Integer division: 1024 values over 48 bars gives step 21, so bars read indices 0,
            // 21, …, 987; with fewer values than bars step is 0 and every bar reads index 0, and
            // an empty array leaves every bar at 1.
            int step = data.length / (int) mSpectrumCount;

            // 计算每个频谱柱的单位数量（同步处理，不创建线程）
            for (int i = 0; i < mSpectrumCount; i++) {
                if (mRawAudioBytes != null && i * step < mRawAudioBytes.length) {
                    // Only one sample per bar is read; values between samples are skipped.
                    int magnitude = mRawAudioBytes[i * step];
                    // 幅度按 20000 折算为单位数量
                    int units = Math.max(1, Math.min(mMaxBarCount, (int) (magnitude / 20000f)));
                    // 设置目标高度
                    mTargetBarHeights[i] = units;
                } else {
                    // 如果没有数据，给一个基础高度
                    mTargetBarHeights[i] = 1;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();

        // 根据视图高度计算每单位高度，留出总体边界
        mBarUnitHeight = Math.max(10f, (mHeight - mBottomPadding) / (mMaxBarCount + 2));

        // 重新初始化高度数组（如果数组大小不匹配）
        if (mCurrentBarHeights.length != (int)mSpectrumCount) {
            mCurrentBarHeights = new float[(int)mSpectrumCount];
            mTargetBarHeights = new float[(int)mSpectrumCount];
        }

        // 计算每个频谱柱的宽度，考虑水平边距
        mStrokeWidth = (mWidth - mHorizontalPadding * 2 - (mSpectrumCount - 1) * mItemMargin) / mSpectrumCount;
        mPaint.setStrokeWidth(mStrokeWidth);
        updateGradient();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The animator keeps updating heights even while nothing is drawn here.
        if (isPlayingAudio) {
            // 绘制动态频谱
            drawDynamicSpectrum(canvas);
        }
    }

    private void drawStaticSpectrum(Canvas canvas) {
        // 根据新的边距和间距计算实际绘制区域
        float effectiveWidth = mWidth - (mHorizontalPadding * 2);
        float itemMargin = (effectiveWidth - mSpectrumCount * mStrokeWidth) / (mSpectrumCount - 1);
        
        for (int i = 0; i < mSpectrumCount; i++) {
            // 计算每个柱子的位置，考虑水平边距
            float left = mHorizontalPadding + i * (mStrokeWidth + itemMargin);
            float right = left + mStrokeWidth;
            float centerX = (left + right) / 2;

            // 随机确定每个柱子的单位数量（静态显示长短不一）
            int staticUnits = (int)(Math.random() * 3) + 1; // 随机1-3个单位高度作为静态显示

            // 绘制静态柱子（多个单位堆叠）
            for (int j = 0; j < staticUnits; j++) {
                float unitBottom = mHeight - mBottomPadding - j * mBarUnitHeight;
                float unitTop = mHeight - mBottomPadding - (j + 1) * mBarUnitHeight;

                // 绘制单个单位矩形
                RectF unitRect = new RectF(
                        centerX - mStrokeWidth / 2,
                        unitTop,
                        centerX + mStrokeWidth / 2,
                        unitBottom - 1 // 留出1像素间隙
                );

                canvas.drawRect(unitRect, mPaint);
            }
        }
    }
    
    private void drawDynamicSpectrum(Canvas canvas) {
        // 根据新的边距和间距计算实际绘制区域
        float effectiveWidth = mWidth - (mHorizontalPadding * 2);
        // Recomputes the gap from the current width and bar width, so bars still fill the padded
        // area exactly.
        float itemMargin = (effectiveWidth - mSpectrumCount * mStrokeWidth) / (mSpectrumCount - 1);

        // 绘制每个频谱柱
        for (int i = 0; i < mSpectrumCount; i++) {
            // 计算每个柱子的位置，考虑水平边距
            float left = mHorizontalPadding + i * (mStrokeWidth + itemMargin);
            float right = left + mStrokeWidth;
            float centerX = (left + right) / 2;

            // 获取当前柱子的单位数量（取整后加细微随机值再四舍五入）
            int barHeight = Math.max(1, Math.round((int) mCurrentBarHeights[i] + mRandom.nextFloat() * 0.5f));

            // 绘制每个单位（黑色间隙的金属风格）
            for (int j = 0; j < barHeight; j++) {
                // Segment j spans from j to j+1 unit heights above the bottom padding; with unit
                // 13 and height 300 the first spans 277 to 290 before the gap is trimmed.
                float unitBottom = mHeight - mBottomPadding - j * mBarUnitHeight;
                float unitTop = mHeight - mBottomPadding - (j + 1) * mBarUnitHeight;

                // 顶部单位使用随机透明度
                if (j == barHeight - 1) {
                    // nextInt(75) yields 0–74, so the top segment's alpha is 180–254 and flickers
                    // each frame.
                    mPaint.setAlpha(180 + mRandom.nextInt(75)); // 顶部透明度(180-254)
                } else {
                    mPaint.setAlpha(255);
                }

                // 绘制单个单位矩形 - 只有向上的间隙
                RectF unitRect = new RectF(
                        centerX - mStrokeWidth / 2,  // 左侧位置
                        unitTop,                     // 顶部位置
                        centerX + mStrokeWidth / 2,  // 右侧位置
                        unitBottom - 5               // 底部位置(留出5像素间隙)
                );

                // The paint's alpha is applied on top of the gradient shader.
                canvas.drawRect(unitRect, mPaint);
            }
        }

        // 重置透明度
        mPaint.setAlpha(255);
    }

    /**
     * Writes each int as four bytes in the given order, so n ints become 4n bytes; [1] in
     * big-endian becomes 00 00 00 01.
     */
    public static byte[] intArrayToByteArray(int[] data, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(data.length * Integer.BYTES).order(order);
        for (int value : data) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    public boolean isPlayingAudio() {
        return isPlayingAudio;
    }

    public void setPlayingAudio(boolean playingAudio) {
        isPlayingAudio = playingAudio;
        // Redraw so the spectrum appears or disappears at once.
        invalidate();
    }

    /**
     * 设置动画平滑因子 (0.05-1范围，越小过渡越平滑)
     */
    public void setSmoothingFactor(float factor) {
        // Clamped: 2 becomes 1 and 0 becomes 0.05.
        mSmoothingFactor = Math.max(0.05f, Math.min(1.0f, factor));
    }
    
    /**
     * 设置频谱单位高度
     */
    public void setBarUnitHeight(float height) {
        // Holds only until the next onLayout, which recomputes the unit height from the view
        // height.
        mBarUnitHeight = height;
        invalidate();
    }
    
    /**
     * 设置频谱条数量
     */
    public void setSpectrumCount(float count) {
        // Arrays are replaced with zeroed ones, so bars restart from height 0; the layout request
        // recomputes bar width.
        mSpectrumCount = count;
        // 重新初始化数组
        mCurrentBarHeights = new float[(int)mSpectrumCount];
        mTargetBarHeights = new float[(int)mSpectrumCount];
        requestLayout();
    }
    
    /**
     * 设置最大单位数量（防止频谱超出视图范围）
     */
    public void setMaxBarCount(int maxCount) {
        mMaxBarCount = maxCount;
        invalidate();
    }
    
    /**
     * 设置左右边距
     */
    public void setHorizontalPadding(float padding) {
        mHorizontalPadding = padding;
        requestLayout();
    }
    
    /**
     * 设置底部边距
     */
    public void setBottomPadding(float padding) {
        mBottomPadding = padding;
        invalidate();
    }
    
    /**
     * 设置更新间隔（毫秒）
     */
    public void setUpdateInterval(long intervalMs) {
        // Floors the interval at 16 ms, e.g. 5 becomes 16.
        MIN_UPDATE_INTERVAL = Math.max(16, intervalMs); // 不要太小，避免过度计算
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新附加到窗口时恢复动画
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null && mAnimator.isRunning()) {
            // Stops the per-frame callbacks while the view is off-window.
            mAnimator.cancel();
        }
    }
}
