/*
 * Draws an upper half-ring slider with a sweep-gradient arc, tick marks outside and across the
 * ring and a drag thumb, and reports integer progress to a listener. Position is held as two
 * absolute canvas angles, from 180 at the left end to 360 at the right end. changePosition turns
 * touches into angles, onDraw paints from them, and each draw ends in callback, which maps the
 * angles into minProgress..maxProgress. In single mode only the end angle moves; in dual mode
 * isTouchArc picks which end a drag moves, and the two ends may cross, being sorted only when
 * reported. onLayout must run before drawing or touch handling, since it sets the ring rectangle
 * and centre both use.
 */
package com.elmetor.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elmetor.control.R;

public class HalfRingSlideWithEffectScaleView extends View {
    private static final String TAG = "HalfCricularDoubleSlideWithScaleView";
    int ringBgCorlor;
    float ringWidth;
    int slideRingCorlor;
    int radius;
    /**
     * Both angles are canvas degrees measured clockwise from the right-hand x axis, so 180 is the
     * left end, 270 the top and 360 the right end; the default 240 fills the first third of the
     * half ring.
     */
    float startAngle = 180;
    /**
     * Despite its name this is the second end angle, not a length; in dual mode it may fall below
     * startAngle, drawArc then gets a negative sweep, and callback sorts the two before reporting.
     */
    float sweepAngle = 180 + 60;
    Paint littleCirclePaint1;
    Paint littleCirclePaint2;
    /**
     * Ring centre in view pixels, set in onLayout; every angle-to-point conversion and hit test is
     * measured from here.
     */
    float cx;//圆环中心x
    float cy;
    int bitmapWidth;
    int bitmapHight;
    Paint ringBgPaint;
    Paint slideRingPaint;
    Paint wordPaint;
    Rect rect;
    RectF slideRingScaleRectF;
    int wordCorlor;
    int wordSize;
    /**
     * Gradient fractions stay within 0..0.5 of a full turn so that, after the 180-degree rotation
     * in paintSlideRingScale, the colours span only the upper half from left to right.
     */
    int[] slideColors;
    double addOrReduce = 1.0;
    /**
     * True when touches and increase/reduce move sweepAngle, false when they move startAngle; set
     * by isTouchArc and only consulted in dual mode.
     */
    boolean isSecond = true;
    float[] slideColorsPositions;
    /**
     * 180 degrees of ring map linearly onto maxProgress - minProgress.
     */
    int maxProgress;
    int minProgress;
    /**
     * Half-width in pixels of the square hit box around each end point.
     */
    private int maxError = 100;//滑动块有效触摸区域

    //刻度
    Paint scalePaint;
    /**
     * Number of intervals on the outer scale; paintScale draws one more tick than this.
     */
    int scaleLineCount;
    int scaleLineLength;//刻度线长度
    int scaleToRingSpace;
    int scaleLineNormalCorlor;//非凸显刻度线颜色
    int specialScaleCorlor;//凸显刻度线颜色
    float scaleLineWidth;
    int slideAbleLocation;//滑动块相对于进度环的位置

    private OnGetProgressListener onGetProgressListener;



    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_8888 bitmap of its intrinsic size, so one without an intrinsic size (reported as -1)
     * makes createBitmap throw.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Set only by a down that lands on an end; gates whether ACTION_MOVE drags.
     */
    boolean downOnArc;


    public HalfRingSlideWithEffectScaleView(Context context) {
        this(context, null);
    }


    public HalfRingSlideWithEffectScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public HalfRingSlideWithEffectScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Sizes default to dp converted to pixels here, while wordSize stays in sp and is converted in
     * initPaint.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        slideAbleLocation = SizeUtils.dp2px(30);
        bitmapWidth = SizeUtils.dp2px(30);
        bitmapHight = SizeUtils.dp2px(30);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HalfRingSlideWithScaleView, defStyleAttr, 0);
        ringWidth = a.getInt(R.styleable.HalfRingSlideWithScaleView_ringWidth, SizeUtils.dp2px(30));
        slideRingCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_slideRingCorlor, 0xff6a6aff);
        ringBgCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_ringBgCorlor, 0xffbebebe);
        radius = a.getInt(R.styleable.HalfRingSlideWithScaleView_circle_radius,  SizeUtils.dp2px(110));
        wordCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_wordCorlor, 0xffffffff);
        wordSize = a.getInt(R.styleable.HalfRingSlideWithScaleView_wordSize, 18);
        maxProgress = a.getInt(R.styleable.HalfRingSlideWithScaleView_maxProgress, 100);
        minProgress = a.getInt(R.styleable.HalfRingSlideWithScaleView_minProgress, 0);

        //刻度
        scaleLineCount = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineCount, 50);
        scaleLineLength = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineLength, SizeUtils.dp2px(6));;
        scaleToRingSpace = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleToRingSpace, SizeUtils.dp2px(10));;
        scaleLineNormalCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineNormalCorlor, 0xff888888);
        specialScaleCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_specialScaleCorlor, 0xffffffff);
        scaleLineWidth = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineWidth, SizeUtils.dp2px(1));;

        isSingle = a.getBoolean(R.styleable.HalfRingSlideWithScaleView_isSingle, true);
        // Dual mode overrides the range to 0..360 regardless of the min/max attributes; setMinMax
        // can still change it afterwards.
        if (!isSingle){
            minProgress = 0;
            maxProgress = 360;
        }
        a.recycle();
        // Default colours sit red at the left end, green at the top and blue at the right end,
        // matching positions 0, 0.25 and 0.5.
        slideColors = new int[]{
                Color.RED, Color.GREEN,
                Color.BLUE, };
        slideColorsPositions = new float[]{0, 0.25f, 0.5f};

    }
    /**
     * Scales by independent x and y factors with filtering, so aspect ratio is not kept; for
     * example a 60x40 bitmap scaled to 30x30 uses factors 0.5 and 0.75.
     */
    public static Bitmap conversionBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        return newBitmap;

    }


    /**
     * Must run after init, because every paint reads the colours and widths init has set.
     */
    private void initPaint(Context context) {
        //背景环画笔
        ringBgPaint = new Paint();
        ringBgPaint.setColor(ringBgCorlor);
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeJoin(Paint.Join.ROUND);
        ringBgPaint.setStrokeWidth(ringWidth);
        ringBgPaint.setStrokeCap(Paint.Cap.BUTT);

        //滑动块进度环画笔
        slideRingPaint = new Paint();
        slideRingPaint.setAntiAlias(true);
        slideRingPaint.setStyle(Paint.Style.STROKE);
        slideRingPaint.setColor(slideRingCorlor);
        // Four pixels wider than the ring band so the arc fully covers the tick lines paintBgScale
        // draws across that band.
        slideRingPaint.setStrokeWidth(ringWidth + 4);
        slideRingPaint.setStrokeJoin(Paint.Join.ROUND);
        slideRingPaint.setStrokeCap(Paint.Cap.BUTT);

        //中间文字
        wordPaint = new Paint();
        wordPaint.setColor(wordCorlor);
        wordPaint.setTextSize(SizeUtils.sp2px(wordSize));
        rect = new Rect();

        //刻度
        scalePaint = new Paint();
        scalePaint.setColor(scaleLineNormalCorlor);
        scalePaint.setAntiAlias(true);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(scaleLineWidth);

        //两个拖动块画笔
        littleCirclePaint1 = new Paint();
        littleCirclePaint1.setAntiAlias(true);
        littleCirclePaint1.setStyle(Paint.Style.STROKE);
        littleCirclePaint1.setColor(Color.WHITE);
        littleCirclePaint1.setStrokeWidth(ConvertUtils.dp2px(3));

        littleCirclePaint2 = new Paint();
        littleCirclePaint2.setAntiAlias(true);
        littleCirclePaint2.setStyle(Paint.Style.FILL);
        // Translucent fill under the white outline of the thumb.
        littleCirclePaint2.setColor(Color.parseColor("#4C000000"));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap_content the width is the full diameter plus ticks and gap on both sides; with
        // radius 330, scaleLineLength 18, scaleToRingSpace 30 and no padding that is 660 + 96 =
        // 756.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = radius * 2 + getPaddingLeft() + getPaddingRight() + (scaleLineLength + scaleToRingSpace) * 2;
        }
        // Height covers only the upper half plus the top ticks and half the thumb; with the
        // numbers above and bitmapHight 90 it is 330 + 45 + 48 = 423.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = radius  + getPaddingTop() + getPaddingBottom() + bitmapHight / 2
                    + scaleLineLength + scaleToRingSpace;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The rectangle is inset by ringWidth/2 because a stroke is centred on the arc's path, so
        // the stroke's outer edge lands exactly at radius; the tick length and gap offset leaves
        // room for the outer scale.
        super.onLayout(changed, left, top, right, bottom);
        /**
         * 进度环尺寸
         */
        slideRingScaleRectF = new RectF(ringWidth / 2 + getPaddingLeft() + scaleLineLength + scaleToRingSpace,
                ringWidth / 2 + getPaddingTop() + scaleLineLength + scaleToRingSpace,
                radius * 2 - ringWidth / 2 + getPaddingLeft() + scaleLineLength + scaleToRingSpace,
                radius * 2 - ringWidth / 2+ getPaddingTop()+ scaleLineLength + scaleToRingSpace);
        // Equals paddingLeft + scaleLineLength + scaleToRingSpace + radius, the same point
        // paintScale and paintBgScale translate to.
        cx = (slideRingScaleRectF.left + slideRingScaleRectF.right) / 2;
        cy = (slideRingScaleRectF.top + slideRingScaleRectF.bottom) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: both tick sets go down first so the gradient arc is painted over the
        // in-ring ticks it covers.
        super.onDraw(canvas);

        //画刻度
        paintScale(canvas);
        //背景环上的刻度
        paintBgScale(canvas);

        // 画滑动条
        paintSlideRingScale(canvas);
        //画圆
        if (!isSingle && Math.abs(sweepAngle - startAngle) >= 10){
            paintLittleCircle(canvas);
        }
        // Runs on every draw, including redraws caused by the setters, so programmatic changes
        // also reach onProgressChanged, with fromUser false.
        callback();
    }


    /**
     * Above 270 the angle is measured back from the right-hand axis, otherwise forward from the
     * left one; for 240 the rotation is 60, giving (cx - 0.5r, cy - 0.866r), up and to the left.
     */
    public static PointF calcArcEndPointXY(float cx, float cy, float radius, float cutAngle) {
        float posX = 0f;
        float posY = 0f;
        float arcAngle = cutAngle;
        float xRotateAngle = arcAngle;//终点与x轴角度
        boolean xAdd = true;//终点x坐标相较于x轴交点是否是增加
        if (arcAngle > 270) {
            xRotateAngle = 360f - arcAngle;
        } else {
            xAdd = false;
            xRotateAngle = arcAngle - 180;
        }

        if (xAdd) {
            posX = cx + radius * (float) Math.cos(Math.toRadians(xRotateAngle));
            posY = cy - radius * (float) Math.sin(Math.toRadians(xRotateAngle));
        } else {
            posX = cx - radius * (float) Math.cos(Math.toRadians(xRotateAngle));
            posY = cy - radius * (float) Math.sin(Math.toRadians(xRotateAngle));
        }

        return new PointF(posX, posY);

    }

    /**
     * Places the thumb on the ring's mid-radius, 6 degrees from the grabbed end toward the other
     * end; with start 180, sweep 240 and isSecond true it lands at 234.
     */
    private void paintLittleCircle(Canvas canvas) {
        canvas.save();
        float currentAngle;
        if (isSecond){
            if (sweepAngle > startAngle){
                currentAngle = sweepAngle - 6;
            }else {
                currentAngle = sweepAngle + 6;
            }
        }else {
            if (sweepAngle > startAngle){
                currentAngle = startAngle + 6;
            }else {
                currentAngle = startAngle - 6;
            }
        }

        PointF point = calcArcEndPointXY(cx, cy, radius - ringWidth/2, currentAngle);
        // Fill first, then stroke, so the white outline is drawn on top.
        canvas.drawCircle(point.x, point.y, ringWidth / 4, littleCirclePaint2);
        canvas.drawCircle(point.x, point.y, ringWidth / 4, littleCirclePaint1);
        canvas.restore();
    }

    private void paintSlideRingScale(Canvas canvas) {
        canvas.save();
        // Built per draw from the current cx, cy and slideColors; the rotation moves gradient
        // fraction 0 from the right end to the left end.
        SweepGradient sweepGradient = new SweepGradient(cx, cy, slideColors, slideColorsPositions);
        Matrix m = new Matrix();
        m.setRotate(180, cx, cy);
        sweepGradient.setLocalMatrix(m);
        slideRingPaint.setShader(sweepGradient);

        canvas.drawArc(slideRingScaleRectF, startAngle, sweepAngle - startAngle, false, slideRingPaint);

        canvas.restore();
    }

    boolean isSingle = true;
    /**
     * 画背景环刻度
     */
    private void paintBgScale(Canvas canvas) {
        canvas.save();
        int len;
        canvas.translate(radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace, radius + getPaddingTop() + scaleLineLength + scaleToRingSpace);
        canvas.rotate(90);
        for (int i = 0; i < 101; i++) {
            len = (int) (ringWidth);
            if(i == 0){
                // The first and last lines take the gradient's first or last colour when an end
                // sits exactly on them, and the normal colour otherwise.
                if (startAngle == 180 || sweepAngle == 180){
                    //端点角度为180时，第一个刻度需要变颜色
                    scalePaint.setColor(slideColors[0]);
                }else {
                    scalePaint.setColor(scaleLineNormalCorlor);
                }

            }else if (i == 100){
                if (sweepAngle == 360 || startAngle == 360){
                    scalePaint.setColor(slideColors[slideColors.length -1]);
                }else {
                    scalePaint.setColor(scaleLineNormalCorlor);
                }

            }else {
                scalePaint.setColor(scaleLineNormalCorlor);
            }
            canvas.drawLine(0, radius - len, 0, radius, scalePaint);

            canvas.rotate(1.8f);
        }

        canvas.restore();
    }


    /**
     * Tick i sits at 180 + i*180/scaleLineCount, drawn outside the ring from radius +
     * scaleToRingSpace outwards; it is highlighted when its offset lies between the two ends in
     * either order, so with 50 intervals, start 180 and sweep 240 ticks 0 to 16 light up.
     */
    private void paintScale(Canvas canvas) {
        canvas.save();
        canvas.translate(radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace, radius
                + getPaddingTop()
                + scaleLineLength + scaleToRingSpace);
        canvas.rotate(90);
        for (int i = 0; i < scaleLineCount + 1; i++) {
            int length = scaleLineLength;
            if ((180.0f / scaleLineCount * i <= sweepAngle - 180 && 180.0f / scaleLineCount * i >= startAngle - 180)
                    || (180.0f / scaleLineCount * i <= startAngle - 180 && 180.0f / scaleLineCount * i >= sweepAngle - 180)) {
                scalePaint.setColor(specialScaleCorlor);
                canvas.drawLine(0, radius + scaleToRingSpace, 0, radius + scaleToRingSpace + length, scalePaint);
            } else {
                scalePaint.setColor(scaleLineNormalCorlor);
                canvas.drawLine(0, radius + scaleToRingSpace, 0, radius + scaleToRingSpace + length, scalePaint);
            }
            canvas.rotate(180.0f / (scaleLineCount * 1.0f));
        }
        canvas.restore();
    }



    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (eventAction) {
            // Only a down near an end starts a drag; returning true keeps the rest of the gesture
            // coming here.
            case MotionEvent.ACTION_DOWN:   //touch屏幕时刻
                if (isTouchArc(x, y)) {
                    downOnArc = true;
                    fromUser = true;
                    if (onGetProgressListener != null) {
                        onGetProgressListener.onStartTrackingTouch();
                    }

                    changePosition(x, y);
                } else {
                    return super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:  //touch屏幕后移动
                if (downOnArc) {
                    changePosition(x, y);
                } else {
                    return super.onTouchEvent(event);
                }
                return true;
            // Clears the drag flags, moves the active end to the lift point and sets isUp, so the
            // callback from the resulting redraw reports onStopTrackingTouch.
            case MotionEvent.ACTION_UP:  //touch终止
                downOnArc = false;
                fromUser = false;
                changePosition(x, y);
                isUp = true;
                break;
            // Cancel does not reposition; the redraw alone makes callback report the stop.
            case MotionEvent.ACTION_CANCEL:
                if (downOnArc) {
                    downOnArc = false;
                    fromUser = false;
                    isUp = true;
                    invalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Computes an angle 0..180 measured from the left end: a touch below the centre snaps to the
     * nearer end, otherwise atan gives the elevation; 100 px left and 100 up gives 45, so 225, and
     * the same on the right gives 180 - 45, so 315.
     */
    private void changePosition(int x, int y) {
        float angle;
        int posX = 0;
        if (x > cx) {
            posX = 0;
        } else {
            posX = 1;
        }
        if (x > cx && y > cy) {
            angle = 180;
        } else if (x < cx && y > cy) {
            angle = 0;
        } else {
            // Directly above the centre the divisor is 0.0f, the float quotient is infinite and
            // atan yields 90, so the end moves to the top.
            angle = (float) Math.toDegrees(Math.atan(Math.abs(y - cy) / Math.abs(x - cx)));
            if (posX == 0) {
                angle = 180 - angle;
            }
        }
        if (angle > 180){
            angle = 180;
        }
        // Single mode always pins the start at 180 and moves only the end.
        if (!isSingle){
            //双滑块
            if (isSecond){
                sweepAngle = angle + 180;
            }else {
                startAngle = angle + 180;
            }
        }else {
            //单滑块
            sweepAngle = angle + 180;
            startAngle = 180;
        }
        invalidate();
    }

    boolean isUp = false;
    boolean fromUser = false;
    /**
     * 回调
     */
    private void callback() {
        Log.e(TAG, "callback: isSingle-->"+ isSingle);
        if (isSingle){
            if (onGetProgressListener != null) {
                if (isUp) {
                    isUp = false;
                    // Single mode reports 0 as the first value.
                    onGetProgressListener.onStopTrackingTouch(0, minProgress + Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180));
                } else {
                    onGetProgressListener.onProgressChanged(0, minProgress + Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180), fromUser);

                }
            }
        }else {
            //双滑块，按从小到大的顺序回调
            float first = startAngle;
            float second = sweepAngle;
            if (first > second) {
                float temp = first;
                first = second;
                second = temp;
            }
            if (onGetProgressListener != null) {
                Log.e(TAG, "callback: minProgress-->"+ minProgress);
                if (isUp) {
                    isUp = false;
                    onGetProgressListener.onStopTrackingTouch(minProgress + Math.round((first - 180) * (maxProgress - minProgress) / 180), minProgress + Math.round((second - 180) * (maxProgress - minProgress) / 180));
                } else {
                    onGetProgressListener.onProgressChanged(minProgress + Math.round((first - 180) * (maxProgress - minProgress) / 180), minProgress + Math.round((second - 180) * (maxProgress - minProgress) / 180), fromUser);

                }
            }
        }

    }


    private boolean isOnRing(int x, int y) {
        double distance = Math.sqrt(Math.pow(x - (radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace), 2)
                + Math.pow(y - (radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace), 2));
        return distance < radius * 2 + getPaddingLeft() + getPaddingRight() +(scaleLineLength + scaleToRingSpace) * 2
                && distance > radius - slideAbleLocation;
    }

    /**
     * 判断touch点是否在滑动块的有效区域内
     */
    private boolean isTouchArc(int x, int y) {
        // The hit box is centred on the outer radius at the exact end angle, not where the thumb
        // is drawn; the sweep end is tested first, so it wins when both boxes overlap.
        PointF pf = calcArcEndPointXY(cx, cy, radius, sweepAngle);
        if ((int) Math.abs(x - pf.x) <= maxError && (int) Math.abs(y - pf.y) <= maxError) {
            isSecond = true;
            return true;
        }else if (!isSingle){
            PointF pf1 = calcArcEndPointXY(cx, cy, radius, startAngle);
            if ((int) Math.abs(x - pf1.x) <= maxError && (int) Math.abs(y - pf1.y) <= maxError){
                isSecond = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps linearly, so over 0..100 a value of 50 gives 270, the top; values above maxProgress pin
     * to 360 and no lower bound is applied here.
     */
    public void setProgress(int end){
        if (end <= maxProgress){
            sweepAngle = 180f + ((end - minProgress ) * 180f) / (maxProgress - minProgress);
        }else {
            sweepAngle = 360;
        }
        invalidate();
    }

    /**
     * Only the lower bound is clamped; the redraw then makes callback report the new pair.
     */
    public void setFirstProgress(int start){
        if (start < minProgress) {
            start = minProgress;
        }

        startAngle = 180f + ((start - minProgress) * 180f) / (maxProgress - minProgress);
        invalidate();
    }

    /**
     * Single mode forces first to 0 before the clamp lifts it to minProgress; values are swapped
     * so startAngle never exceeds sweepAngle after this call.
     */
    public void setProgress(int first, int second){
        if (isSingle){
            first = 0;
        }

        if (first > second) {
            int temp = second;
            second = first;
            first = temp;
        }

        if (first < minProgress) {
            first = minProgress;
        }
        if (second > maxProgress) {
            second = maxProgress;
        }

        startAngle = 180f + ((first - minProgress) * 180f) / (maxProgress - minProgress);
        sweepAngle = 180f + ((second - minProgress) * 180f) / (maxProgress - minProgress);
        invalidate();
    }

    /**
     * Angles are left untouched, so the same position reports a different value: sweep 270 reads
     * 50 over 0..100 and 100 after setMinMax(0, 200).
     */
    public void setMinMax(int min, int max) {
        minProgress = min;
        maxProgress = max;
        Log.e(TAG, "setMinMax: minProgress-->"+minProgress+", maxprogress-->"+maxProgress);
        invalidate();
    }

    /**
     * In single mode the start is fixed at 180, so this is always minProgress.
     */
    public int getStartProgress(){
        if (isSingle){
            return minProgress;
        }
        return Math.round((startAngle - 180) * (maxProgress - minProgress) / 180) + minProgress;
    }

    /**
     * Inverse of setProgress with rounding, so an angle set by setProgress reads back the same
     * integer.
     */
    public int getProgress(){
        return Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180) + minProgress;
    }

    /**
     * Steps the active end by one progress unit, clamped to maxProgress; over 0..360 one unit is
     * half a degree, so 120 becomes 121 and the end moves from 240 to 240.5.
     */
    public void increase(){
        if (isSingle){
            int tempProgress = getProgress() + 1;
            Log.e(TAG, "increase: tempProgress-->"+ tempProgress);
            setProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
        }else {

            if (isSecond){
                int tempProgress = getProgress() + 1;
                setProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
            }else {
                int tempProgress = getStartProgress() + 1;
                setFirstProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
            }
        }

    }

    /**
     * Mirror of increase, clamped to minProgress.
     */
    public void reduce(){
        if (isSingle){
            int tempProgress = getProgress() - 1;
            setProgress(tempProgress < minProgress ? minProgress : tempProgress);
        }else {
            if (isSecond){
                int tempProgress = getProgress() - 1;
                setProgress(tempProgress < minProgress ? minProgress : tempProgress);
            }else {
                int tempProgress = getStartProgress() - 1;
                setFirstProgress(tempProgress < minProgress ? minProgress : tempProgress);
            }
        }

    }

    public void setOnGetProgressListener(OnGetProgressListener onGetProgressListener) {
        this.onGetProgressListener = onGetProgressListener;
    }

    /**
     * firstProgress is 0 in single mode; fromUser is true only between a down on an end and the
     * following up or cancel.
     */
    public interface OnGetProgressListener {

        void onProgressChanged(int firstProgress,  int secondProgress, boolean fromUser);

        void onStartTrackingTouch();

        void onStopTrackingTouch(int firstProgress,  int secondProgress);
    }

    /**
     * Spreads positions evenly over 0..0.5 so the colours span the upper half; four colours get 0,
     * 1/6, 1/3 and 0.5.
     */
    public void setSlideColors(int[] slideColors) {
        this.slideColors = slideColors;
        slideColorsPositions = new float[slideColors.length];
        for (int i=0; i< slideColors.length; i++){
            slideColorsPositions[i] = (0.5f * (float)i) / (float)(slideColors.length -1);
        }
        invalidate();

    }

    /**
     * Tells which end the last touch grabbed: true for sweepAngle, false for startAngle.
     */
    public boolean isSecond() {
        return isSecond;
    }
}
