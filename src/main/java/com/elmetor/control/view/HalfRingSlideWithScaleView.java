/*
 * Draws an upper half-ring slider, running from the left end at canvas angle 180 over the top to
 * the right end at 360, and maps the arc's end angles linearly onto an integer range from
 * minProgress to maxProgress. Touch handling and the setters only change the two end angles and
 * call invalidate. onDraw then repaints the ticks, the background ring and the gradient arc, and
 * reports the current values to the listener through callback, so every repaint produces one
 * report. In single mode the first end stays at 180; otherwise either end can be dragged. cx and
 * cy come from onLayout, so drawing and touch mapping need a layout first.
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

public class HalfRingSlideWithScaleView extends View {

    private static final String TAG = "HalfCricularDoubleSlideWithScaleView";

    /**
     * Centre of the ring, computed in onLayout from the arc rectangle; it stays zero until the
     * first layout.
     */
    float cx, cy, ringWidth;


    int maxProgress;

    int minProgress;

    int slideAbleLocation;

    Paint wordPaint, ringBgPaint, slideRingPaint, scalePaint,
            littleCirclePaint1, littleCirclePaint2;

    Rect rect;


    int wordCorlor;

    int wordSize;

    double addOrReduce = 1.0;

    /**
     * Both angles are absolute canvas angles in degrees, where 180 is the left end and 360 the
     * right end. sweepAngle is the position of the second end, not a span. The default 180 to 240
     * reads as 33 on a 0..100 range: round(60*100/180).
     */
    float startAngle = 180; // 滑动部分起点

    float sweepAngle = 180 + 60; // 滑动部分结束点

    /**
     * Records which end the last touch grabbed, as set by isTouchArc; in dual mode increase,
     * reduce and the thumb circle follow it.
     */
    boolean isSecond = true; //对哪一部分滑动标志

    /**
     * True only between an ACTION_DOWN that hit an end and the following up or cancel; moves are
     * ignored at other times.
     */
    boolean downOnArc; //是否在滑动部分

    /**
     * Half-size, in raw pixels, of the square hit box around an end point used by isTouchArc.
     */
    private int maxError = 100;

    int ringBgCorlor;

    int slideRingCorlor;

    int radius;

    boolean isSingle = true;

    int bitmapWidth, bitmapHight;

    int scaleLineLength;

    int[] slideColors;

    float[] slideColorsPositions;


    RectF slideRingScaleRectF;

    int scaleLineCount;

    int scaleToRingSpace;

    int scaleLineNormalCorlor;

    float scaleLineWidth;

    int specialScaleCorlor;

    /**
     * One-shot flag, set when a gesture ends and cleared by the next callback, which turns that
     * single report into onStopTrackingTouch.
     */
    boolean isUp = false;

    /**
     * Passed through to onProgressChanged and true only while a drag is active, so redraws caused
     * by the setters report false.
     */
    boolean fromUser = false;

    private OnGetProgressListener onGetProgressListener;




    public HalfRingSlideWithScaleView(Context context) {
        this(context, null);
    }

    public HalfRingSlideWithScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before initPaint because the paints use the colours and widths read from the
     * attributes.
     */
    public HalfRingSlideWithScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint(context);
    }


    /**
     * Scales to exactly widthNew by heightNew with a filtering matrix. The two ratios are
     * independent, so the aspect ratio is not kept: 60x30 to 30x30 gives sx 0.5 and sy 1.
     */
    public static Bitmap conversionBitmap(Bitmap bitmap, int widthNew, int heightNew) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // 创建操作图片用的 Matrix 对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) widthNew / width);
        float sy = ((float) heightNew / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }


    /**
     * A BitmapDrawable yields its own bitmap; any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    public Bitmap drawableToBitmap(Drawable drawable) // drawable 转换成 bitmap
    {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);      // 把 drawable 内容画到画布中
        return bitmap;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        slideAbleLocation = SizeUtils.dp2px(30);
        bitmapWidth = SizeUtils.dp2px(30);
        bitmapHight = SizeUtils.dp2px(30);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HalfRingSlideWithScaleView,
                defStyleAttr, 0);
        ringWidth = a.getInt(R.styleable.HalfRingSlideWithScaleView_ringWidth, SizeUtils.dp2px(30));
        slideRingCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_slideRingCorlor, 0xff6a6aff);
        ringBgCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_ringBgCorlor, 0xffbebebe);
        radius = a.getInt(R.styleable.HalfRingSlideWithScaleView_circle_radius, SizeUtils.dp2px(130));
        wordCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_wordCorlor, Color.WHITE);
        wordSize = a.getInt(R.styleable.HalfRingSlideWithScaleView_wordSize, 18);
        maxProgress = a.getInt(R.styleable.HalfRingSlideWithScaleView_maxProgress, 100);
        minProgress = a.getInt(R.styleable.HalfRingSlideWithScaleView_minProgress, 0);
        scaleLineCount = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineCount, 50);
        scaleLineLength = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineLength, SizeUtils.dp2px(6));
        scaleToRingSpace = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleToRingSpace, SizeUtils.dp2px(10));
        scaleLineNormalCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineNormalCorlor, Color.GRAY);
        specialScaleCorlor = a.getInt(R.styleable.HalfRingSlideWithScaleView_specialScaleCorlor, Color.WHITE);
        scaleLineWidth = a.getInt(R.styleable.HalfRingSlideWithScaleView_scaleLineWidth, SizeUtils.dp2px(1));
        isSingle = a.getBoolean(R.styleable.HalfRingSlideWithScaleView_isSingle, true);
        // Dual mode overrides any minProgress and maxProgress attributes with 0..360.
        if (!isSingle) {
            minProgress = 0;
            maxProgress = 360;
        }
        a.recycle();
        // Three default colours at gradient positions 0, 0.25 and 0.5; after the rotation in
        // paintSlideRingScale they sit at the left end, the top and the right end.
        slideColors = new int[]{Color.RED, Color.GREEN, Color.BLUE};
        slideColorsPositions = new float[]{0.0f, 0.25f, 0.5f};

    }

    private void initPaint(Context context) {
        ringBgPaint = new Paint();
        ringBgPaint.setColor(ringBgCorlor);
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeJoin(Paint.Join.ROUND);
        ringBgPaint.setStrokeWidth(ringWidth);
        ringBgPaint.setStrokeCap(Paint.Cap.BUTT);

        slideRingPaint = new Paint();
        slideRingPaint.setAntiAlias(true);
        slideRingPaint.setStyle(Paint.Style.STROKE);
        slideRingPaint.setColor(slideRingCorlor);
        // The gradient arc is centred on radius - ringWidth/2. This extra width makes it extend 3
        // px past the background lines on each side, so it covers them.
        slideRingPaint.setStrokeWidth(ringWidth + 6);
        slideRingPaint.setStrokeJoin(Paint.Join.ROUND);
        slideRingPaint.setStrokeCap(Paint.Cap.BUTT);


        wordPaint = new Paint();
        wordPaint.setColor(wordCorlor);
        wordPaint.setTextSize(SizeUtils.sp2px(wordSize));
        rect = new Rect();

        scalePaint = new Paint();
        scalePaint.setColor(scaleLineNormalCorlor);
        scalePaint.setAntiAlias(true);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(scaleLineWidth);


        littleCirclePaint1 = new Paint();
        littleCirclePaint1.setAntiAlias(true);
        littleCirclePaint1.setStyle(Paint.Style.STROKE);
        littleCirclePaint1.setColor(Color.WHITE);
        littleCirclePaint1.setStrokeWidth(6);

        littleCirclePaint2 = new Paint();
        littleCirclePaint2.setAntiAlias(true);
        littleCirclePaint2.setStyle(Paint.Style.FILL);
        littleCirclePaint2.setColor(Color.RED);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // For wrap_content the width is the ring diameter plus both sides' tick length and gap.
        // With radius 130dp, ticks 6dp, gap 10dp and no padding, that is 292dp.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            width = radius * 2 + getPaddingLeft() + getPaddingRight() + (scaleLineLength + scaleToRingSpace) * 2;
        } else {
            //我们将宽度设置为用户输入的值
            width = widthSpecSize;
        }

        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            // Only the upper half plus room below the centre is needed: with the defaults, 130dp +
            // 15dp (half of bitmapHight) + 16dp = 161dp.
            height = radius + getPaddingTop() + getPaddingBottom() + bitmapHight / 2 + scaleLineLength + scaleToRingSpace;
        } else {
            //我们将高度设置为用户输入的值
            height = heightSpecSize;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 圆环所在矩形，四周留出padding、刻度长度和刻度到环的间距
        slideRingScaleRectF = new RectF(ringWidth / 2 + getPaddingLeft() + scaleLineLength + scaleToRingSpace,
                ringWidth / 2 + getPaddingTop() + scaleLineLength + scaleToRingSpace,
                radius * 2 - ringWidth / 2 + getPaddingLeft() + scaleLineLength + scaleToRingSpace,
                radius * 2 - ringWidth / 2 + getPaddingTop() + scaleLineLength + scaleToRingSpace);
        // The rectangle is inset by ringWidth/2 because strokes are centred on the path. Its
        // centre is radius plus padding plus tick length plus gap, the same point paintScale and
        // paintBgScale translate to.
        cx = (slideRingScaleRectF.left + slideRingScaleRectF.right) / 2;
        cy = (slideRingScaleRectF.top + slideRingScaleRectF.bottom) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order matters: ticks, then background lines, then the gradient arc over them,
        // then the thumb on top.
        paintScale(canvas);
        paintBgScale(canvas);
        paintSlideRingScale(canvas);
        // The thumb is drawn only in dual mode when the ends are at least 10 degrees apart, which
        // leaves room for its 6-degree inset from the end.
        if (!isSingle && (Math.abs(sweepAngle - startAngle) >= 10f)) {
            paintLittleCircle(canvas);
        }
        // Because reporting happens in onDraw, each drawn frame after an invalidate, from touch or
        // a setter, gives one listener call.
        callback();
    }


    //通过中心，半径，角度计算圆弧端点坐标
    public static PointF calcArcEndPointXY(float cirX, float cirY, float radius, float cirAngle) {
        //将角度转换为弧度
        double arcAngle;
        float x;
        float y;
        boolean left;
        // Angles above 270 are measured back from 360 on the right, others forward from 180 on the
        // left. For example, 300 gives arcAngle 60, x = cirX + 0.5r and y = cirY - 0.866r; 270
        // gives the top point (cirX, cirY - r).
        if (cirAngle > 270) {
            arcAngle = Math.toRadians(360 - cirAngle);
            left = false;
        } else {
            arcAngle = Math.toRadians(cirAngle - 180);
            left = true;
        }
        if (left) {
            x = cirX - (float) Math.cos(arcAngle) * radius;
            y = cirY - radius * (float) Math.sin(arcAngle);
        } else {
            x = cirX + (float) Math.cos(arcAngle) * radius;
            y = cirY - radius * (float) Math.sin(arcAngle);
        }
        return new PointF(x, y);
    }

    //绘制滑动小圆环
    private void paintLittleCircle(Canvas canvas) {
        canvas.save();
        float littleCircleAngle;
        // The thumb sits 6 degrees inside the grabbed end, stepping toward the other end whichever
        // way round the ends are; start 300 and sweep 200 with isSecond gives 206.
        if (isSecond) {
            // 小圆环画在结束点内侧6度处
            if (sweepAngle > startAngle) {
                littleCircleAngle = sweepAngle - 6;
            } else {
                littleCircleAngle = sweepAngle + 6;
            }
        } else {
            // 小圆环画在起点内侧6度处
            if (sweepAngle > startAngle) {
                littleCircleAngle = startAngle + 6;
            } else {
                littleCircleAngle = startAngle - 6;
            }
        }
        PointF littleCirclPointF;

        // The thumb is placed on the ring's centre line with radius ringWidth/4; the red fill is
        // drawn first, then the white outline over it.
        littleCirclPointF = calcArcEndPointXY(cx, cy, radius - ringWidth / 2, littleCircleAngle);
        canvas.drawCircle(littleCirclPointF.x, littleCirclPointF.y, ringWidth / 4, littleCirclePaint2);
        canvas.drawCircle(littleCirclPointF.x, littleCirclPointF.y, ringWidth / 4, littleCirclePaint1);


        canvas.restore();
    }

    //渐变环
    private void paintSlideRingScale(Canvas canvas) {
        canvas.save();
        // SweepGradient starts at angle 0 on the right. Rotating it 180 degrees about the centre
        // moves position 0 to the left end, so positions 0 to 0.5 span exactly the upper half.
        SweepGradient sweepGradient = new SweepGradient(cx, cy, slideColors, slideColorsPositions);
        Matrix matrix = new Matrix();
        matrix.setRotate(180, cx, cy);
        sweepGradient.setLocalMatrix(matrix);
        slideRingPaint.setShader(sweepGradient);
        canvas.drawArc(slideRingScaleRectF, startAngle, sweepAngle - startAngle, false, slideRingPaint);

        canvas.restore();
    }

    //背景刻度
    private void paintBgScale(Canvas canvas) {
        canvas.save(); // 先保存canvas状态，之后恢复用
        canvas.translate(radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace, radius + getPaddingTop() + scaleLineLength + scaleToRingSpace);//画布将从此点进行旋转
        // After rotate(90) the local +y axis points to the left end, so a line along y lies
        // radially at canvas angle 180; each further rotation moves clockwise over the top.
        canvas.rotate(90);
        for (int i = 0; i < 360 / 180 * 50 + 1; i++) {
            int tempRingWidth = (int) ringWidth;
            // Only the two end lines change colour: the first takes the first gradient colour when
            // either end sits at 180, and the last takes the last colour when either end sits at
            // 360.
            if (i == 0) {
                if (startAngle == 180 || sweepAngle == 180) {

                    scalePaint.setColor(slideColors[0]);
                } else {

                    scalePaint.setColor(scaleLineNormalCorlor);
                }
            } else if (i == 360 / 180 * 50) {
                if (sweepAngle == 360 || startAngle == 360) {
                    scalePaint.setColor(slideColors[slideColors.length - 1]);
                } else {
                    scalePaint.setColor(scaleLineNormalCorlor);
                }
            } else {
                scalePaint.setColor(scaleLineNormalCorlor);
            }

            canvas.drawLine(0, radius - tempRingWidth, 0, radius, scalePaint);
            canvas.rotate(180f / 100); //每画一条线旋转一次画布，旋转数值由180/ 条数计算得到
        }
        canvas.restore(); //不断移动画布和旋转画布，在绘制完成后一定要用restore()方法，将画布复原后才不会影响其他代码和界面布局。

    }

    //刻度
    private void paintScale(Canvas canvas) {
        canvas.save(); // 先保存canvas状态，之后恢复用
        canvas.translate(radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace, radius + getPaddingTop() + scaleLineLength + scaleToRingSpace);//画布将从此点进行旋转
        canvas.rotate(90);
        // Draws scaleLineCount+1 ticks outside the ring, 180/scaleLineCount degrees apart, each
        // starting at radius + scaleToRingSpace and running outward by scaleLineLength.
        for (int i = 0; i < scaleLineCount + 1; i++) {
            int actualScaleLineLength = scaleLineLength;
            // A tick is highlighted when its offset from the left end lies between startAngle-180
            // and sweepAngle-180, in either order. With 50 ticks 3.6 degrees apart and ends at 180
            // and 270, the ticks from offset 0 up to about 90, roughly the left half, use
            // specialScaleCorlor.
            if ((180f / scaleLineCount * i <= sweepAngle - 180) && 180f / scaleLineCount * i >= startAngle - 180 || 180f / scaleLineCount * i <= startAngle - 180 && 180f / scaleLineCount * i >= sweepAngle - 180) {
                scalePaint.setColor(specialScaleCorlor);
                canvas.drawLine(0, radius + scaleToRingSpace, 0, radius + scaleToRingSpace + actualScaleLineLength, scalePaint);
            } else {
                scalePaint.setColor(scaleLineNormalCorlor);
                canvas.drawLine(0, radius + scaleToRingSpace, 0, radius + scaleToRingSpace + actualScaleLineLength, scalePaint);
            }
            canvas.rotate(180f / (scaleLineCount * 1.0f)); //每画一条线旋转一次画布，旋转数值由180/ 条数计算得到
        }

        canvas.restore(); //不断移动画布和旋转画布，在绘制完成后一定要用restore()方法，将画布复原后才不会影响其他代码和界面布局。
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction(); //事件类型

        int x = (int) event.getX(); //事件发生的坐标
        int y = (int) event.getY();

        switch (eventAction) {
            // Moves are consumed only after a down on an end; other moves fall through to View.
            case MotionEvent.ACTION_MOVE: //滑动
                if (downOnArc) {
                    changePosition(x, y);
                    return true;
                }

                break;
            // A down counts only if isTouchArc finds an end near the finger. It then starts
            // tracking, notifies the listener and jumps the grabbed end to the finger at once.
            case MotionEvent.ACTION_DOWN://按下
                if (isTouchArc(x, y)) {
                    downOnArc = true;
                    fromUser = true;
                    if (onGetProgressListener != null) {
                        onGetProgressListener.onStartTrackingTouch();
                    }
                    changePosition(x, y);
                    return true;
                }
                break;

            // Cancel ends the drag without moving an end; the invalidate makes the next draw
            // report onStopTrackingTouch.
            case MotionEvent.ACTION_CANCEL://取消
                if (downOnArc) {
                    downOnArc = false;
                    fromUser = false;
                    isUp = true;
                    invalidate();
                }
                break;

            // isUp is set after changePosition, which only schedules a redraw, so the frame drawn
            // afterwards still sees it and reports the stop.
            case MotionEvent.ACTION_UP://离开

                downOnArc = false;
                fromUser = false;
                changePosition(x, y);
                isUp = true;
                break;
        }
        return super.onTouchEvent(event);
    }

    //    根据触点改变弧的端点位置
    private void changePosition(int x, int y) {
        boolean isLeft;
        float angle;
        // A touch with x equal to cx counts as left.
        isLeft = x > cx ? false : true;
        // Touches below the centre snap to an end: lower right gives angle 180 (canvas 360), lower
        // left gives 0 (canvas 180).
        if (x > cx && y > cy) {
            angle = 180;
        } else if (x < cx && y > cy) {
            angle = 0;
        } else {
            // Above the centre, the angle from the horizontal is measured from the left end and
            // mirrored on the right. An up-left touch at 45 degrees gives canvas 225, and up-right
            // gives 315. At x == cx the float division yields infinity and atan gives 90, the top.
            double arctan = Math.atan(Math.abs(y - cy) / Math.abs(x - cx));
            angle = (float) Math.toDegrees(arctan);
            if (isLeft == false) {
                angle = 180 - angle;
            }
        }

        //防止越界
        if (angle > 180) {
            angle = 180;
        }
        // Dual mode moves only the end chosen by isTouchArc; single mode pins startAngle to 180.
        if (!isSingle) {
            if (isSecond)
                sweepAngle = 180 + angle;
            else
                startAngle = 180 + angle;
        } else {
            sweepAngle = 180 + angle;
            startAngle = 180;
        }
        invalidate();
    }

    //控件绘制时总是要改变滑动点变化，所以在绘制时再执行回调
    private void callback() {
        // Each value is minProgress + round((angle-180)*(max-min)/180); angle 270 on 0..100 gives
        // 50. In single mode the first argument is always 0.
        if (isSingle) {
            if (onGetProgressListener != null) {
                if (isUp) {
                    isUp = false;
                    onGetProgressListener.onStopTrackingTouch(0,
                            minProgress + Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180f));
                } else {
                    onGetProgressListener.onProgressChanged(0,
                            minProgress + Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180f), fromUser);
                }
            }
        } else {
            // 回调时保证起点不大于终点，不改变实际的角度
            float lowAngle = startAngle;
            float highAngle = sweepAngle;
            if (lowAngle > highAngle) {
                float tempAngle = lowAngle;
                lowAngle = highAngle;
                highAngle = tempAngle;
            }
            if (onGetProgressListener != null) {
                if (isUp) {
                    isUp = false;
                    onGetProgressListener.onStopTrackingTouch(
                            minProgress + Math.round((lowAngle - 180) * (maxProgress - minProgress) / 180f),
                            minProgress + Math.round((highAngle - 180) * (maxProgress - minProgress) / 180f));
                } else {
                    onGetProgressListener.onProgressChanged(
                            minProgress + Math.round((lowAngle - 180) * (maxProgress - minProgress) / 180f),
                            minProgress + Math.round((highAngle - 180) * (maxProgress - minProgress) / 180f), fromUser);
                }
            }
        }
    }

    //触点是否在环上
    private boolean isOnRing(int x, int y) {
        double distance = Math.sqrt(Math.pow(x - (radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace), 2)
                + Math.pow(y - (radius + getPaddingLeft() + scaleLineLength + scaleToRingSpace), 2));
        return distance < radius * 2 + getPaddingLeft() + getPaddingRight() + (scaleLineLength + scaleToRingSpace) * 2 && distance > radius - slideAbleLocation;
    }

    //触点是否在滑动点上
    private boolean isTouchArc(int x, int y) {
        // The end point is taken on radius itself and compared per axis with maxError, giving a
        // 200 by 200 pixel box. The second end is tested first, so when both boxes hold the touch,
        // the second end wins.
        PointF littleCirclePointf = calcArcEndPointXY(cx, cy, radius, sweepAngle);
        if ((int) Math.abs(x - littleCirclePointf.x) <= maxError && (int) Math.abs(y - littleCirclePointf.y) <= maxError) {
            isSecond = true; //点在第二部分
            return true;
        } else if (!isSingle) {
            littleCirclePointf = calcArcEndPointXY(cx, cy, radius, startAngle);
            if ((int) Math.abs(x - littleCirclePointf.x) <= maxError && (int) Math.abs(y - littleCirclePointf.y) <= maxError) {
                isSecond = false; //点在第一部分
                return true;
            }
        }
        return false;
    }

    //设置滑动到的部分
    public void setProgress(int valueNow) {
        // Values above maxProgress pin to the right end; otherwise the mapping is linear, e.g. 25
        // on 0..100 gives 225.
        if (valueNow <= maxProgress)
            sweepAngle = 180 + (valueNow - minProgress) * 180f / (maxProgress - minProgress);
        else {
            sweepAngle = 360;
        }
        invalidate();


    }

    //设置滑动第一部分
    public void setFirstProgress(int valueNow) {
        // A value below minProgress is raised to it; 90 on 0..360 gives 180 + 45 = 225.
        if (valueNow < minProgress) valueNow = minProgress;
        startAngle = 180 + (float) ((valueNow - minProgress) * 180) / (maxProgress - minProgress);
        invalidate();

    }

    //设置范围

    public void setProgress(int min, int max) {
        // In single mode min becomes 0 and is then raised to minProgress, so startAngle lands on
        // 180 whenever minProgress is not negative.
        if (isSingle) min = 0;
        if (min > max) {
            int mid = min;
            min = max;
            max = mid;
        }
        if (min < minProgress) min = minProgress;
        if (max > maxProgress) max = maxProgress;


        // Example on 0..360: setProgress(90, 270) gives startAngle 225 and sweepAngle 315.
        startAngle = 180 + (min - minProgress) * 180f / (maxProgress - minProgress);
        sweepAngle = 180 + (max - minProgress) * 180f / (maxProgress - minProgress);
        invalidate();
    }


    // 设置最小值到一个值的范围

    public void setMinMax(int min, int max) {
        // Only the range changes while the angles stay, so the same arc reports different values:
        // angle 270 reads 50 on 0..100 and 100 after setMinMax(0, 200).
        this.minProgress = min;
        this.maxProgress = max;
        invalidate();
    }

    public int getStartProgress() {
        // Single mode's start is fixed at the left end, so it reads minProgress.
        if (isSingle) {
            return minProgress;
        } else {
            // The start value includes minProgress, as getProgress does.
            return Math.round((startAngle - 180) * (maxProgress - minProgress) / 180f) + minProgress;
        }
    }

    public int getProgress() {
        return Math.round((sweepAngle - 180) * (maxProgress - minProgress) / 180f) + minProgress;
    }

    //增加
    public void increase() {
        // Steps the rounded value by one and maps it back, clamped at maxProgress. In dual mode
        // the end last grabbed moves, which is the second end until a touch says otherwise.
        if (isSingle) {
            int tempProgress = getProgress() + 1;
            Log.e(TAG, "increase: tempProgress-->" + tempProgress);
            setProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
        } else {
            if (isSecond) {
                int tempProgress = getProgress() + 1;
                setProgress(tempProgress > maxProgress ? maxProgress : tempProgress);
            } else {
                int tempStartProgress = getStartProgress() + 1;
                setFirstProgress(tempStartProgress > maxProgress ? maxProgress : tempStartProgress);
            }
        }

    }

    //减少
    public void reduce() {
        // Mirror of increase, clamped at minProgress.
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


    public void setOnGetProgressListener(OnGetProgressListener onGetProgressListener) {
        this.onGetProgressListener = onGetProgressListener;
    }


    /**
     * Positions are spread evenly over 0 to 0.5, the upper half after the gradient's rotation;
     * four colours get 0, 1/6, 1/3 and 0.5.
     */
    public void setSlideColors(int[] slideColors) {
        this.slideColors = slideColors;
        slideColorsPositions = new float[slideColors.length];
        for (int i = 0; i < slideColors.length; i++) {
            slideColorsPositions[i] = i * 0.5f / (slideColors.length - 1);
        }
        invalidate();
    }

    /**
     * In single mode min is always 0 and max carries the value; in dual mode the pair is ordered
     * low to high.
     */
    public interface OnGetProgressListener {
        void onProgressChanged(int min, int max, boolean fromUser);

        void onStartTrackingTouch();

        void onStopTrackingTouch(int min, int max);
    }
}
