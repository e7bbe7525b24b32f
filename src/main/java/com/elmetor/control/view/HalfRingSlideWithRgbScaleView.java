/*
 * Draws an upper half-ring slider with an outer tick scale and turns touches on the ring into one
 * or two progress values. Positions are kept as canvas angles from 180 (left end) through 270
 * (top) to 360 (right end). Touches pass through isTouchArc and changePosition into startAngle and
 * sweepAngle, and the setters map progress onto the same angles. Each onDraw paints the ticks and
 * the gradient arc from those angles, then reports progress to the listener through callback.
 * onLayout must run before touches or drawing, because it fixes the arc rectangle and the centre
 * cx, cy. In dual mode isSecond, chosen on touch-down, decides which handle a drag, increase or
 * reduce moves.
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

import com.blankj.utilcode.util.SizeUtils;
import com.elmetor.control.R;

public class HalfRingSlideWithRgbScaleView extends View {
    private static final String TAG = "HalfCricularDoubleSlideWithScaleView";
    /**
     * Handle size, 30dp from init; onMeasure adds half of it to the wrap-content height.
     */
    int bitmapHight;
    int bitmapWidth;
    /**
     * Inward touch tolerance of 30dp, read only by isOnRing.
     */
    int slideAbleLocation;
    /**
     * 圆半径
     */
    int radius;
    Paint ringBgPaint;
    /**
     * 圆弧的宽度
     */
    float ringWidth;
    /**
     * 圆弧背景颜色
     */
    int ringBgCorlor;
    /**
     * 滑动弧颜色
     */
    int slideRingCorlor;
    Paint slideRingPaint;
    /**
     * 进度滚动刻度尺颜色
     */
    int[] slideColors;
    /**
     * 进度滚动刻度尺颜色分布
     */
    float[] slideColorsPositions;
    /**
     * 刻度尺颜色
     */
    int scaleLineNormalCorlor;
    int specialScaleCorlor;
    /**
     * 刻度尺宽度
     */
    float scaleLineWidth;
    Paint scalePaint;
    /**
     * 滑动弧的RectF
     */
    RectF slideRingScaleRectF;
    /**
     * 刻度尺个数
     */
    int scaleLineCount;
    /**
     * 刻度尺距离ring的距离
     */
    int scaleToRingSpace;
    /**
     * 刻度尺长度
     */
    int scaleLineLength;
    /**
     * 显示文字字体的颜色
     */
    int wordCorlor;
    /**
     * 显示文字大小
     */
    int wordSize;
    Paint wordPaint;
    /**
     * 不走滑动的弧内的坐标
     */
    float startAngle = 180;
    /**
     * 滑动弧走动的最后一个坐标
     */
    float sweepAngle = startAngle + 60;
    /**
     * Centre of the ring in view pixels, set in onLayout; changePosition measures touch angles
     * from it and calcArcEndPointXY places handle points around it.
     */
    float cx, cy;
    double addOrReduce = 1;
    Rect rect;
    /**
     * Selects the handle that drags and increase/reduce act on: true for the end stored in
     * sweepAngle, false for startAngle; set by isTouchArc on touch-down.
     */
    boolean isSecond = true;
    /**
     * True from a touch-down that hit a handle until up or cancel; move events reposition the
     * handle only while it is set.
     */
    boolean downOnArc;
    /**
     * 最大误差范围
     */
    private int maxError = 100;
    /**
     * 多液晶时使用
     */
    Paint littleCirclePaint1;
    Paint littleCirclePaint2;
    /**
     * 单液晶或者双液晶
     */
    boolean isSingle = true;
    /**
     * 最大值
     */
    int maxProgress;
    /**
     * 最小值
     */
    int minProgress;
    /**
     * 手指是否抬起
     */
    boolean isUp = false;
    /**
     * 进度改变的时候是否由用户拖动而产生
     */
    boolean fromUser = false;

    public HalfRingSlideWithRgbScaleView(Context context) {
        this(context, null);
    }


    public HalfRingSlideWithRgbScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before initPaint, because the paints copy the colours and widths read from the
     * attributes.
     */
    public HalfRingSlideWithRgbScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        // Bitmap drawables return the drawable's own bitmap.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are rendered at their intrinsic size, which must be positive for
        // createBitmap to succeed.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;

    }

    /**
     * 获取xml布局文件自定义属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Handle size and touch tolerance are fixed at 30dp rather than read from attributes.
        slideAbleLocation = SizeUtils.dp2px(30);
        bitmapWidth = SizeUtils.dp2px(30);
        bitmapHight = SizeUtils.dp2px(30);
        // Attributes are read through the theme so style defaults apply; each value falls back to
        // its literal default when unset, and the array is recycled once every value is read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HalfRingSlideWithScaleView, defStyleAttr, 0);
        ringWidth = ta.getInt(R.styleable.HalfRingSlideWithScaleView_ringWidth, SizeUtils.dp2px(23));
        slideRingCorlor = ta.getInt(R.styleable.HalfRingSlideWithScaleView_slideRingCorlor, 0xff6a6aff);
        ringBgCorlor = ta.getInt(R.styleable.HalfRingSlideWithScaleView_ringBgCorlor, 0xffbebebe);
        radius = ta.getInt(R.styleable.HalfRingSlideWithScaleView_circle_radius, SizeUtils.dp2px(100));
        wordCorlor = ta.getInt(R.styleable.HalfRingSlideWithScaleView_wordCorlor, Color.WHITE);
        wordSize = ta.getInt(R.styleable.HalfRingSlideWithScaleView_wordSize, 18);
        maxProgress = ta.getInt(R.styleable.HalfRingSlideWithScaleView_maxProgress, 100);
        minProgress = ta.getInt(R.styleable.HalfRingSlideWithScaleView_minProgress, 0);
        scaleLineCount = ta.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineCount, 50);
        scaleLineLength = ta.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineLength, SizeUtils.dp2px(6));
        scaleToRingSpace = ta.getInt(R.styleable.HalfRingSlideWithScaleView_scaleToRingSpace, SizeUtils.dp2px(10));
        scaleLineNormalCorlor = ta.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineNormalCorlor, 0xff888888);
        specialScaleCorlor = ta.getInt(R.styleable.HalfRingSlideWithScaleView_specialScaleCorlor, Color.WHITE);
        scaleLineWidth = ta.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineWidth, SizeUtils.dp2px(1));
        isSingle = ta.getBoolean(R.styleable.HalfRingSlideWithScaleView_isSingle, true);
        // Dual mode replaces any XML range with 0..360, so each degree of the half ring equals two
        // progress units.
        if (!isSingle) {
            minProgress = 0;
            maxProgress = 360;
        }
        ta.recycle();
        // Default gradient: red at the left end, green at the top and blue at the right. The
        // positions cover only the first half turn, matching the 180 degrees the arc spans.
        slideColors = new int[]{Color.RED, Color.GREEN, Color.BLUE};
        slideColorsPositions = new float[]{0f, 0.25f, 0.5f};
    }

    /**
     * Bitmap缩放
     */
    public static Bitmap conversionBitmap(Bitmap b, int rawWidth, int rawHight) {
        // Scales b to exactly rawWidth by rawHight with filtering, stretching if the aspect ratios
        // differ; a 60x30 bitmap scaled to 30x30 gets factors 0.5 and 1.
        int width = b.getWidth();
        int hight = b.getHeight();
        //计算缩放比例
        float scaleWidth = (float) rawWidth / width;
        float scaleHight = (float) rawHight / hight;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHight);
        //得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(b, 0, 0, width, hight, matrix, true);
        return newBitmap;
    }

    /**
     * 初始化画笔
     */
    private void initPaint(Context context) {
        //圆弧背景画笔
        ringBgPaint = new Paint();
        ringBgPaint.setColor(ringBgCorlor);
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeJoin(Paint.Join.ROUND);
        ringBgPaint.setStrokeWidth(ringWidth);
        ringBgPaint.setStrokeCap(Paint.Cap.BUTT);
        //滑动弧画笔
        slideRingPaint = new Paint();
        slideRingPaint.setAntiAlias(true);
        slideRingPaint.setStyle(Paint.Style.STROKE);
        slideRingPaint.setColor(slideRingCorlor);
        // Two pixels wider than the ring, so the coloured arc overlaps the band of background
        // ticks by one pixel on each side.
        slideRingPaint.setStrokeWidth(ringWidth + 2);
        slideRingPaint.setStrokeJoin(Paint.Join.ROUND);
        slideRingPaint.setStrokeCap(Paint.Cap.BUTT);
        //显示字体画笔
        wordPaint = new Paint();
        wordPaint.setColor(wordCorlor);
        // wordSize is taken as sp and converted to pixels here.
        wordPaint.setTextSize(SizeUtils.sp2px(wordSize));
        rect = new Rect();
        //通用刻度尺画笔
        scalePaint = new Paint();
        scalePaint.setColor(scaleLineNormalCorlor);
        scalePaint.setAntiAlias(true);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(scaleLineWidth);
        //多液晶使用
        littleCirclePaint1 = new Paint();
        littleCirclePaint1.setAntiAlias(true);
        littleCirclePaint1.setStyle(Paint.Style.STROKE);
        littleCirclePaint1.setColor(Color.WHITE);
        // Outline of the handle marker, drawn after the red fill so it sits on top.
        littleCirclePaint1.setStrokeWidth(6);
        littleCirclePaint2 = new Paint();
        littleCirclePaint2.setAntiAlias(true);
        littleCirclePaint2.setStyle(Paint.Style.FILL);
        littleCirclePaint2.setColor(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode_width = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode_height = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap_content or unspecified, width fits the full diameter plus the tick margin on
        // both sides, while height holds only the upper half: radius, one tick margin and half the
        // handle size. With the defaults at 3x density and no padding: radius 300, margin 18 + 30,
        // so width 696 and height 393.
        int realWidth = (mode_width == MeasureSpec.AT_MOST || mode_width == MeasureSpec.UNSPECIFIED) ? (radius * 2 + getPaddingLeft() + getPaddingRight() + 2 * (scaleLineLength + scaleToRingSpace)) : width;
        int realHeight = (mode_height == MeasureSpec.AT_MOST || mode_height == MeasureSpec.UNSPECIFIED) ? (radius + getPaddingTop() + getPaddingBottom() + bitmapHight / 2 + scaleLineLength + scaleToRingSpace) : height;
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The stroke is centred on the oval, so insetting by half the ring width keeps the ring's
        // outer edge on the circle of the given radius. The tick margin shifts it so the outer
        // ticks fit. The centre works out to radius plus padding plus tick margin, the same point
        // paintScale and paintBgScale translate to.
        slideRingScaleRectF = new RectF(ringWidth / 2 + getPaddingLeft() + scaleLineLength + scaleToRingSpace,
                ringWidth / 2 + getPaddingTop() + scaleLineLength + scaleToRingSpace,
                radius * 2 - ringWidth / 2 + getPaddingLeft() + scaleLineLength + scaleToRingSpace,
                radius * 2 - ringWidth / 2 + getPaddingTop() + scaleLineLength + scaleToRingSpace);
        float x = (slideRingScaleRectF.left + slideRingScaleRectF.right) / 2;
        float y = (slideRingScaleRectF.top + slideRingScaleRectF.bottom) / 2;
        this.cx = x;
        this.cy = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //开始绘制画布
        paintScale(canvas);

        // Background ticks are drawn before the gradient arc, so the arc paints over the part of
        // the band it covers.
        paintBgScale(canvas);
        paintSlideRingScale(canvas);
        // Dual mode only, and only while the two handles are at least 10 degrees apart.
        if (!isSingle && Math.abs(sweepAngle - startAngle) >= 10) {
            paintLittleCircle(canvas);
        }
        //回调进度
        callback();
    }

    /**
     * 计算某点坐标
     *
     * @param cx        圆点X坐标
     * @param cy        圆点Y坐标
     * @param radius    半径
     * @param cAngle    角度
     * @return PointF
     */
    public static PointF calcArcEndPointXY(float cx, float cy, float radius, float cAngle) {
        // Converts a canvas angle on the upper half to a point. Up to 270 the angle is measured up
        // from the left horizontal and x lies left of centre; beyond 270 it is measured from the
        // right horizontal and x lies right of centre. y is above centre in both cases. Example:
        // 225 gives 45, so (cx - 0.707r, cy - 0.707r); 360 gives (cx + r, cy).
        float angle = 0;
        float x = 0;
        float y = 0;
        int isAuto = 1;
        if (cAngle > 270) {
            isAuto = 0;
            angle = 360 - cAngle;
        } else {
            angle = cAngle - 180;
        }
        if (isAuto != 0) {
            x = cx - (float) (radius * Math.cos(Math.toRadians(angle)));
            y = cy - (float) (radius * Math.sin(Math.toRadians(angle)));
        } else {
            x = cx + (float) (radius * Math.cos(Math.toRadians(angle)));
            y = cy - (float) (radius * Math.sin(Math.toRadians(angle)));
        }
        return new PointF(x, y);
    }


    /**
     * 多液晶的小原点绘制
     *
     * @param canvas 画布
     */
    private void paintLittleCircle(Canvas canvas) {
        canvas.save();
        float angle = 0f;
        // The marker sits 6 degrees inside the active handle, stepped toward the other end
        // whichever side that end is on; sweepAngle 300 with startAngle 180 puts it at 294.
        if (isSecond) {
            if (sweepAngle > startAngle) {
                angle = sweepAngle - 6;
            } else {
                angle = sweepAngle + 6;
            }
        } else {
            if (sweepAngle > startAngle) {
                angle = startAngle + 6;
            } else {
                angle = startAngle - 6;
            }
        }
        // Uses the ring's centreline radius so the marker is centred in the band.
        PointF pointF2 = calcArcEndPointXY(cx, cy, radius - ringWidth / 2, angle);
        canvas.drawCircle(pointF2.x, pointF2.y, ringWidth / 4, littleCirclePaint2);
        canvas.drawCircle(pointF2.x, pointF2.y, ringWidth / 4, littleCirclePaint1);
        canvas.restore();
    }

    /**
     * 绘制滑动刻度尺
     *
     * @param canvas 画布
     */
    private void paintSlideRingScale(Canvas canvas) {
        canvas.save();
        // SweepGradient starts at 3 o'clock and turns clockwise. Rotating it 180 degrees about the
        // centre puts position 0 at the ring's left end and position 0.5 at the right end.
        SweepGradient sweepGradient = new SweepGradient(cx, cy, slideColors, slideColorsPositions);
        Matrix matrix = new Matrix();
        matrix.setRotate(180, cx, cy);//旋转
        sweepGradient.setLocalMatrix(matrix);
        slideRingPaint.setShader(sweepGradient);
        // sweepAngle holds an end angle, so the span is the difference. If startAngle is larger,
        // the span is negative and the arc is drawn the other way between the same two points.
        canvas.drawArc(slideRingScaleRectF, startAngle, sweepAngle - startAngle, false, slideRingPaint);
        canvas.restore();
    }

    /**
     * 绘制滑动Ring的背景刻度尺
     *
     * @param canvas 画布
     */
    private void paintBgScale(Canvas canvas) {
        canvas.save();
        // Moves the origin to the ring centre. After the 90-degree turn local +y points left, so
        // the first tick is at the left end, and each 1.8-degree step walks clockwise over the
        // top: 101 ticks across 180 degrees.
        canvas.translate(radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace, radius + getPaddingTop() + scaleLineLength + scaleToRingSpace);
        canvas.rotate(90);
        for (int i = 0; i < 0 + 100 + 1; i++) {
            // Each background tick spans the whole ring band, from radius minus ring width up to
            // radius.
            int scalelinelength = (int) ringWidth;
            if (i == 0) {
                // The end ticks take the first or last gradient colour while either angle rests
                // exactly on that end.
                if (startAngle == 180 || sweepAngle == 180) {
                    scalePaint.setColor(slideColors[0]);
                } else {
                    scalePaint.setColor(scaleLineNormalCorlor);
                }
            } else if (i == 100) {
                if (sweepAngle == 360 || startAngle == 360) {
                    scalePaint.setColor(slideColors[slideColors.length - 1]);
                } else {
                    scalePaint.setColor(scaleLineNormalCorlor);
                }
            } else {
                scalePaint.setColor(scaleLineNormalCorlor);
            }
            canvas.drawLine(0, radius - scalelinelength, 0, radius, scalePaint);
            canvas.rotate(1.8f);
        }
        canvas.restore();
    }


    /**
     * 绘制刻度尺
     *
     * @param canvas 画布Canvas
     */
    private void paintScale(Canvas canvas) {
        canvas.save();
        canvas.translate(radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace, radius + getPaddingTop() + scaleLineLength + scaleToRingSpace);
        canvas.rotate(90);
        // scaleLineCount + 1 ticks, spaced 180/scaleLineCount degrees, sit outside the ring from
        // radius plus scaleToRingSpace outward. A tick is highlighted when its offset from the
        // left end lies between the two handle offsets, in either order. With 50 ticks (3.6
        // degrees) and the span 180 to 270, ticks 0 to 25 are highlighted.
        for (int i = 0; i < scaleLineCount + 1; i++) {
            int scalelinelength = scaleLineLength;
            if ((((180f / (scaleLineCount * 1.0f)) * i <= sweepAngle - 180) && ((180f / (scaleLineCount * 1.0f)) * i >= startAngle - 180)) ||
                    ((180f / (scaleLineCount * 1.0f) * i <= startAngle - 180) && (180f / (scaleLineCount * 1.0f) * i >= sweepAngle - 180))) {
                scalePaint.setColor(specialScaleCorlor);
                canvas.drawLine(0, radius + scaleToRingSpace, 0, radius + scaleToRingSpace + scalelinelength, scalePaint);
            } else {
                scalePaint.setColor(scaleLineNormalCorlor);
                canvas.drawLine(0, radius + scaleToRingSpace, 0, radius + scaleToRingSpace + scalelinelength, scalePaint);
            }
            canvas.rotate(180f / (scaleLineCount * 1.0f));
        }
        canvas.restore();
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch-down near a handle starts a drag; returning true then keeps the
                // following move and up events coming to this view.
                if (isTouchArc(eventX, eventY)) {
                    downOnArc = true;
                    fromUser = true;
                    if (onGetProgressListener != null) {
                        onGetProgressListener.onStartTrackingTouch();
                    }
                } else {
                    // Touches away from the handles go to the default View handling.
                    return super.onTouchEvent(event);
                }
                // The grabbed handle jumps to the finger's angle at once.
                changePosition(eventX, eventY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downOnArc) {
                    changePosition(eventX, eventY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                downOnArc = false;
                fromUser = false;
                // The handle is placed at the lift point. isUp makes the next onDraw, queued by
                // that invalidate, report onStopTrackingTouch instead of onProgressChanged.
                changePosition(eventX, eventY);
                isUp = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (downOnArc) {
                    downOnArc = false;
                    fromUser = false;
                    // The position stays as it is on cancel; the redraw still delivers
                    // onStopTrackingTouch with the current values.
                    isUp = true;
                    invalidate();
                }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 改变位置
     */
    private void changePosition(int eventX, int eventY) {
        // Turns the touch point into an angle above the horizontal through the centre. atan of
        // |dy|/|dx| gives 0 to 90, the right side is mirrored to 180 minus that, then 180 is added
        // to reach canvas angles. A touch up-right at 45 degrees gives 135, so 315. Touches below
        // the centre snap to an end: 0 on the left, 180 on the right. Straight above the centre,
        // dx is 0 and atan of infinity gives 90, so 270.
        final boolean isFirstQuadrant = (eventX > cx);
        float angle = 0;
        if (eventX > cx && eventY > cy) {
            angle = 180;
        } else if (eventX < cx && eventY > cy) {
            angle = 0;
        } else {
            angle = (float) Math.toDegrees(Math.atan(Math.abs(eventY - cy) / (Math.abs(eventX - cx))));
            if (isFirstQuadrant) {
                angle = 180 - angle;
            }
        }
        if (angle > 180) {
            angle = 180;
        }
        // Dual mode writes the angle to whichever handle isTouchArc picked; single mode also pins
        // startAngle to 180.
        if (!isSingle) {
            if (isSecond) {
                sweepAngle = angle + 180;
            } else {
                startAngle = angle + 180;
            }
        } else {
            sweepAngle = angle + 180;
            startAngle = 180;
        }
        invalidate();
    }

    /**
     * 回调当前进度
     */
    private void callback() {
        // Runs on every onDraw, so the listener hears about each redraw, including those from
        // setProgress, with fromUser false outside a drag. Progress is min + round((angle - 180) *
        // (max - min) / 180); range 0 to 100 with sweepAngle 270 gives 50.
        if (isSingle) {
            if (onGetProgressListener != null) {
                if (isUp) {
                    isUp = false;
                    // Single mode passes 0 as the first value.
                    onGetProgressListener.onStopTrackingTouch(0, minProgress + Math.round((float) (sweepAngle - 180) * (maxProgress - minProgress) / 180));
                } else {
                    onGetProgressListener.onProgressChanged(0, minProgress + Math.round((float) (sweepAngle - 180) * (maxProgress - minProgress) / 180), fromUser);
                }
            }
        } else {
            float sweep = sweepAngle;
            float start = startAngle;
            // The handles may cross, so the smaller angle is reported first. With the default dual
            // range 0..360, angles 240 and 200 report 40 and 120.
            if (startAngle > sweepAngle) {
                sweep = startAngle;
                start = sweepAngle;
            }
            if (onGetProgressListener != null) {
                if (isUp) {
                    isUp = false;
                    onGetProgressListener.onStopTrackingTouch(minProgress + Math.round((start - 180) * (maxProgress - minProgress) / 180), minProgress + Math.round((float) (sweep - 180) * (maxProgress - minProgress) / 180));
                } else {
                    onGetProgressListener.onProgressChanged(minProgress + Math.round((start - 180) * (maxProgress - minProgress) / 180), minProgress + Math.round((float) (sweep - 180) * (maxProgress - minProgress) / 180), fromUser);
                }
            }
        }
    }

    /**
     * 触摸点是否在圆圈之中
     */
    private boolean isOnRing(int eventX, int eventY) {
        double sqrt = Math.sqrt(Math.pow((eventX - (radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace)), 2) + Math.pow((eventY - (radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace)), 2));
        boolean b = sqrt < radius * 2 + getPaddingLeft() + getPaddingRight() + 2 * (scaleLineLength + scaleToRingSpace) && sqrt > radius - slideAbleLocation;
        return b;
    }

    /**
     * 是否触摸到两个液晶点之一
     */
    private boolean isTouchArc(int eventX, int eventY) {
        // The hit test is a square of plus or minus maxError (100 px) around each handle point on
        // the circle of radius radius, which is the ring's outer edge. The end handle is tested
        // first, so where both squares overlap, the sweepAngle handle wins.
        PointF arcEndPointXY = calcArcEndPointXY(cx, cy, radius, sweepAngle);
        int xerror = (int) Math.abs(eventX - arcEndPointXY.x);
        int yerror = (int) Math.abs(eventY - arcEndPointXY.y);
        if (xerror <= maxError && yerror <= maxError) {
            isSecond = true;
            return true;
        }
        // The start handle can be grabbed only in dual mode.
        if (!isSingle) {
            PointF arcEndPointXY2 = calcArcEndPointXY(cx, cy, radius, startAngle);
            int xerror2 = (int) Math.abs(eventX - arcEndPointXY2.x);
            int yerror2 = (int) Math.abs(eventY - arcEndPointXY2.y);
            if (xerror2 <= maxError && yerror2 <= maxError) {
                isSecond = false;
                return true;
            }
        }
        return false;
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        //根据进度 算出扫过的角度
        if (progress <= maxProgress) {
            // Linear map from progress to angle; range 0 to 100 with progress 25 gives 225. Values
            // above maxProgress pin the end to the right.
            sweepAngle = 180 + (float) (180 * (progress - minProgress)) / (maxProgress - minProgress);
        } else {
            sweepAngle = 360;
        }
        invalidate();
    }

    /**
     * 设置第一个小圈圈的进度
     */
    public void setFirstProgress(int progress) {
        // Moves only startAngle; progress below minProgress is raised to it.
        int firstProgress = progress;
        if (progress < minProgress) {
            firstProgress = minProgress;
        }
        startAngle = 180 + (float) (180 * (firstProgress - minProgress)) / (maxProgress - minProgress);
        invalidate();
    }

    /**
     * 初始化进度
     *
     * @param first  第一个进度
     * @param second 第二个进度
     */
    public void setProgress(int first, int second) {

        // In single mode the first value is replaced with 0, so with minProgress 0 and a
        // non-negative second value the start handle ends at 180.
        if (isSingle) {
            first = 0;
        }
        //进行矫正，开始角度始终小于后面的角度
        if (first <= second) {
            int temp = first;
            first = second;
            second = temp;
        }
        // The smaller value becomes startAngle, raised to minProgress if below it; the larger
        // becomes sweepAngle, capped at maxProgress. (30, 70) with range 0 to 100 gives 234 and
        // 306.
        int firstProgress = second;
        if (second < minProgress) {
            firstProgress = minProgress;
        }
        int secondProgress = first;
        if (first > maxProgress) {
            secondProgress = maxProgress;
        }
        startAngle = 180 + (float) (180 * (firstProgress - minProgress)) / (maxProgress - minProgress);
        sweepAngle = 180 + (float) (180 * (secondProgress - minProgress)) / (maxProgress - minProgress);
        invalidate();
    }

    /**
     * 设置进度的最小值和最大值
     *
     * @param min 最小值
     * @param max 最大值
     */
    public void setMinMax(int min, int max) {
        // Angles are kept, so values reported afterwards are rescaled: an end at 270 reads 100
        // after changing to 0..200. The 0..360 range that init sets for dual mode is replaced as
        // well.
        this.minProgress = min;
        this.maxProgress = max;
        invalidate();
    }

    /**
     * 谨防返回为负值的情况
     *
     * @return 那个位置的进度
     */
    public int getStartProgress() {
        if (isSingle) {
            return minProgress;
        }
        // As in getProgress, minProgress is added back here, so this matches setFirstProgress.
        return Math.round((startAngle - 180) * (maxProgress - minProgress) / 180) + minProgress;
    }

    /**
     * 谨防返回为负值的情况
     *
     * @return 进度
     */
    public int getProgress() {
        // Inverse of setProgress's map, rounded; 234 degrees over 0..100 gives 30.
        return Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180) + minProgress;
    }

    /**
     * 进度+1
     */
    public void increase() {
        // Steps in progress units, not degrees: it reads the value, adds one, caps it at
        // maxProgress and writes it back. In dual mode's default 0..360 range one step is half a
        // degree.
        if (isSingle) {
            int tempProgress = getProgress() + 1;
            Log.e(TAG, "increase: tempProgress-->" + tempProgress);
            setProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
        } else {
            // In dual mode the handle last grabbed, per isSecond, is the one stepped.
            if (isSecond) {
                int tempProgress = getProgress() + 1;
                setProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
            } else {
                int tempStartProgress = getStartProgress() + 1;
                setFirstProgress(tempStartProgress > maxProgress ? maxProgress : tempStartProgress);
            }
        }
    }

    /**
     * 进度-1
     */
    public void reduce() {
        // Mirror of increase, floored at minProgress.
        if (isSingle) {
            int tempProgress = getProgress() - 1;
            setProgress(tempProgress < minProgress ? minProgress : tempProgress);
        } else {
            if (isSecond) {
                int tempProgress = getProgress() - 1;
                setProgress(tempProgress < minProgress ? minProgress : tempProgress);
            } else {
                int tempStartProgress = getStartProgress() - 1;
                setFirstProgress(tempStartProgress < minProgress ? minProgress : tempStartProgress);
            }
        }
    }

    private OnGetProgressListener onGetProgressListener;

    /**
     * 设置获取Progress的监听回调
     *
     * @param onGetProgressListener 回调监听器
     */
    public void setOnGetProgressListener(OnGetProgressListener onGetProgressListener) {
        // Only one listener is kept; setting another replaces it, and null stops the callbacks.
        this.onGetProgressListener = onGetProgressListener;
    }

    /**
     * Spreads the colours evenly over positions 0 to 0.5, the half turn the arc covers; three
     * colours give 0, 0.25 and 0.5. The end ticks in paintBgScale reuse the first and last colour.
     */
    public void setSlideColors(int[] slideColors) {
        this.slideColors = slideColors;
        this.slideColorsPositions = new float[slideColors.length];
        for (int i = 0; i < slideColors.length; i++) {
            slideColorsPositions[i] = ((float) i) * 0.5f / (slideColors.length - 1);
        }
        invalidate();
    }

    /**
     * mPreProgress is the start value in dual mode and 0 in single mode; mCurrentProgress is the
     * end value. onStartTrackingTouch fires on a touch-down that grabs a handle, and
     * onStopTrackingTouch on the redraw after up or cancel.
     */
    public interface OnGetProgressListener {
        void onProgressChanged(int mPreProgress, int mCurrentProgress, boolean fromUser);

        void onStartTrackingTouch();

        void onStopTrackingTouch(int mPreProgress, int mCurrentProgress);
    }
}
