/*
 * Shows an image inside a FrameLayout as an x–y chart, darkens everything outside a triangle
 * chosen by DrawMode, and lets the user pick a point in that triangle and read the image color
 * under it. Pixel positions map to chart units through getmX/getmY (x 0 to 0.8 across the width, y
 * 0 to 0.9 from bottom to top), and chart points map back through getX/getY. A touch is tested
 * against the three edge lines of the active triangle; a point outside is moved onto an edge line
 * or a vertex, the pixel there is sampled, and the color and chart coordinates go to the
 * ColorListener. dispatchDraw paints the mask over the child image and then the selector circle;
 * it keeps the canvas in mCanvas, so drawCircl only works during that pass. Touch handling is
 * attached only after the first layout, which also makes one synthetic selection at the view's
 * center.
 */
package com.elmetor.control.view.xy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elmetor.control.R;

public class ColorXAndYPickerView extends FrameLayout {

    /**
     * Receiver of every pick; onTouchReceived calls onColorXY on it directly, so it must be set
     * before the first layout, whose synthetic center touch already reports to it.
     */
    protected ColorListener mColorListener;

    /**
     * Half the measured size, set once at first layout; the int division happens before widening,
     * so a width of 801 gives 400.
     */
    private float centerX, centerY;
    private Drawable imageViewDrawable;
    private ImageView imageView;
    /**
     * Starting value only; drawCircl recomputes it as 10 dp on every draw.
     */
    private float selectorRadiusPx = 128;

    private Paint selectorPaint;
    /**
     * Pixel position of the selector; set to the center at first layout and replaced by every
     * touch that lands in a known region.
     */
    private PointF selectedPoint;
    private PointF currentPoint = new PointF();
    /**
     * ARGB of the image pixel under selectedPoint, or 0 when there is no image or the point falls
     * outside the bitmap.
     */
    private int selectedColor;
    private Drawable selectorDrawable;

    /**
     * Chooses which triangle the mask, hit tests and snapping use; REC_2020 unless setMode is
     * called.
     */
    private DrawMode mDrawMode = DrawMode.REC_2020;
    public Paint mPaint;


    /**
     * Without attributes no src drawable is read, so no image child is added and every color
     * lookup returns 0.
     */
    public ColorXAndYPickerView(Context context) {
        super(context);

        init();
        onCreate();
    }

    public ColorXAndYPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The order matters: getAttrs must fill imageViewDrawable before onCreate decides whether
        // to add the image child.
        init();
        getAttrs(attrs);
        onCreate();
    }


    public ColorXAndYPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
        getAttrs(attrs);
        onCreate();
    }

    public ColorXAndYPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
        getAttrs(attrs);
        onCreate();
    }

    private void init() {
        // Measured size is only known after layout, so setup that needs it waits for the first
        // global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass; removing the listener first makes
                // onFirstLayout run once.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onFirstLayout();
            }
        });
    }

    private void onFirstLayout() {
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        selectedPoint = new PointF(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        // Runs the selection logic once as if a finger lifted at the center, so selectedColor and
        // the listener start from a real value; it goes straight to onTouchReceived, so getDown
        // and getUp are not called for it.
        onTouchReceived(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis() + 100, MotionEvent.ACTION_UP, getMeasuredWidth() / 2, getMeasuredHeight() / 2, 0));

        // Touch handling is attached only now, so touches before the first layout reach no
        // listener.
        loadListeners();
    }

    private void getAttrs(AttributeSet attrs) {
        // The TypedArray is recycled in finally even if loading a drawable throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.colorpicker);
        try {
            if (ta.hasValue(R.styleable.colorpicker_src)) {
                imageViewDrawable = ta.getDrawable(R.styleable.colorpicker_src);
            }
            if (ta.hasValue(R.styleable.colorpicker_selector)) {
                selectorDrawable = ta.getDrawable(R.styleable.colorpicker_selector);
            }
        } finally {
            ta.recycle();
        }
    }

    private void onCreate() {
        imageView = new ImageView(getContext());

        // The src attribute only decides whether an image is shown; the image set is the library's
        // xy_coordinate drawable, added at its own size in the top-left of the layout.
        if (imageViewDrawable != null) {
            imageView.setImageDrawable(getResources().getDrawable(com.elmetor.libres.R.drawable.xy_coordinate));

            FrameLayout.LayoutParams imgViewParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            addView(imageView, imgViewParams);
        }
    }

    private void loadListeners() {
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("asytest", "onTouch------>" + event.getAction() + "-------->" + event.getX() + "------>" + event.getY());
                // DOWN and UP notify the listener before the selection is updated, MOVE only
                // updates it, and any other action returns false so it is not consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mColorListener.getDown();
                        return onTouchReceived(event);
                    case MotionEvent.ACTION_UP:
                        mColorListener.getUp();
                        return onTouchReceived(event);
                    case MotionEvent.ACTION_MOVE:
                        return onTouchReceived(event);
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * When set true, the next draw puts the selector back at the default point in white once and
     * then clears the flag.
     */
    public boolean isClick = false;



    /**
     * 视图窗口X比例
     */

    public float getmX(float x) {

        // Pixel x to chart x in 0..0.8: x*8/width/10, so width 800 and x 400 give 0.4.
        float mX = (x * 8 / getMeasuredWidth());
        mX = mX / 10;
        Log.e("asytest", "mX----->" + mX);
        return mX;
    }

    /**
     * 视图窗口Y比例
     */
    public float getmY(float y) {
        // Flips y so chart y grows upward, scaled to 0..0.9: height 900 and y 800 give
        // (100*9/900)/10 = 0.1, while y 0 gives 0.9.
        float mY = ((getMeasuredHeight() - y) * 9 / getMeasuredHeight());
        mY = mY / 10;
        Log.e("asytest", "mY----->" + mY);
        return mY;
    }

    /**
     * 坐标制像素点X
     */
    public double getX(double x) {
        // Inverse of getmX: chart 0.4 on a width of 800 gives 800*4/8 = 400 px; with a double
        // parameter this overloads, not overrides, View's no-argument getX.
        return getMeasuredWidth() * (x * 10) / 8;

    }

    /**
     * 坐标制像素点Y
     */
    public double getY(double y) {
        // Inverse of getmY: chart 0.1 on a height of 900 gives 900 - 900*1/9 = 800 px.
        return getMeasuredHeight() - getMeasuredHeight() * (y * 10) / 9;
    }

    /**
     * Classifies the touch against the active triangle and updates selectedColor, selectedPoint
     * and the listener; it always returns true, so the touch listener keeps receiving the gesture
     * after DOWN, UP and MOVE.
     */
    private boolean onTouchReceived(final MotionEvent event) {
        Log.e("asytest", "mode-------->" + getMode());
        if (DrawMode.REC_709.equals(getMode())) {
            // common holds the chart coordinates reported at the end; if no region below matches,
            // it stays {0, 0}.
            double[] common = {0, 0};

            Log.e("asytest", "mode-------->" + getMode());
            // Inside the triangle the touch point itself is kept, converted to chart units for
            // reporting.
            if (line709(event.getX(), event.getY())) {
                double[] P = {getmX(event.getX()), getmY(event.getY())};
                common = P;
                Point point = new Point((int) (event.getX()), (int) (event.getY()));
                // Every branch does the same steps in this order: sample the pixel, move the
                // selector, then call onColorSelected, so listeners see a color that matches the
                // stored point.
                selectedColor = getColorFromBitmap(point.x, point.y);
                selectedPoint = new PointF(point.x, point.y);
                fireColorListener(getColor());
            } else if (outOfLineLeft(event.getX(), event.getY())) {
                //左
                double line2[] = getLineTip(2, event.getX(), event.getY(), 0.33, 0.64);
                // Past the left edge: the line from the touch to the opposite vertex is cut with
                // the left edge and the result turned back into pixels; getLineTip takes the
                // anchor as (Y, X), so 0.33, 0.64 means x 0.64, y 0.33.
                Point point2 = new Point((int) (getX(line2[0])), (int) (getY(line2[1])));
                common = line2;
                selectedColor = getColorFromBitmap(point2.x, point2.y);
                selectedPoint = new PointF(point2.x, point2.y);
                fireColorListener(getColor());
            } else if (outOfLineDown(event.getX(), event.getY())) {
                //下
                double line1[] = getLineTip(1, event.getX(), event.getY(), 0.60, 0.30);
                // Below the bottom edge, anchored at the top vertex (0.30, 0.60); e.g. on an 800
                // by 900 view a touch at (400, 800) is chart (0.4, 0.1) and lands at chart
                // (0.3823, 0.1886), pixel (382, 711).
                Point point1 = new Point((int) (getX(line1[0])), (int) (getY(line1[1])));
                common = line1;
                selectedColor = getColorFromBitmap(point1.x, point1.y);
                selectedPoint = new PointF(point1.x, point1.y);
                fireColorListener(getColor());
            } else if (outOfLineRight(event.getX(), event.getY())) {
                //右侧
                double line3[] = getLineTip(3, event.getX(), event.getY(), 0.06, 0.15);
                // Past the upper edge, anchored at the bottom vertex (0.15, 0.06).
                Point point3 = new Point((int) (getX(line3[0])), (int) (getY(line3[1])));
                common = line3;
                selectedColor = getColorFromBitmap(point3.x, point3.y);
                selectedPoint = new PointF(point3.x, point3.y);
                fireColorListener(getColor());
            } else if (outOfLineLeftTop(event.getX(), event.getY())) {
                //左上
                double line5[] = getLineTip(5, 0, 0, 0, 0);
                // Corner regions are tested only after the three edge tests fail, and snap
                // straight to a vertex; the touch arguments are ignored for types 4 to 6.
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            } else if (outOfLineDownTop(event.getX(), event.getY())) {
                //下方顶点
                double line5[] = getLineTip(4, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            } else if (outOfLineRightTop(event.getX(), event.getY())) {
                //右上
                double line5[] = getLineTip(6, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            }
            // Sent after every classification, including the synthetic center touch, with the
            // chart coordinates of the point finally chosen.
            mColorListener.onColorXY((float) common[0], (float) common[1]);
        } else if (DrawMode.REC_2020.equals(getMode())) {
            // Same flow with the 2020 edge lines; the edge anchors, read as (x, y), are (0.708,
            // 0.292), (0.170, 0.797) and (0.131, 0.046).
            double[] common = {0, 0};

            Log.e("asytest", "mode-------->" + getMode());
            if (line2020(event.getX(), event.getY())) {
                double[] P = {getmX(event.getX()), getmY(event.getY())};
                common = P;
                Point point = new Point((int) (event.getX()), (int) (event.getY()));
                selectedColor = getColorFromBitmap(point.x, point.y);
                selectedPoint = new PointF(point.x, point.y);
                fireColorListener(getColor());
            } else if (outOfLineLeft2020(event.getX(), event.getY())) {
                //左
                double line2[] = getLineTip2020(2, event.getX(), event.getY(), 0.292, 0.708);
                Point point2 = new Point((int) (getX(line2[0])), (int) (getY(line2[1])));
                common = line2;
                selectedColor = getColorFromBitmap(point2.x, point2.y);
                selectedPoint = new PointF(point2.x, point2.y);
                fireColorListener(getColor());
            } else if (outOfLineDown2020(event.getX(), event.getY())) {
                //下
                double line1[] = getLineTip2020(1, event.getX(), event.getY(), 0.797, 0.170);
                Point point1 = new Point((int) (getX(line1[0])), (int) (getY(line1[1])));
                common = line1;
                selectedColor = getColorFromBitmap(point1.x, point1.y);
                selectedPoint = new PointF(point1.x, point1.y);
                fireColorListener(getColor());
            } else if (outOfLineRight2020(event.getX(), event.getY())) {
                //右侧
                double line3[] = getLineTip2020(3, event.getX(), event.getY(), 0.046, 0.131);
                Point point3 = new Point((int) (getX(line3[0])), (int) (getY(line3[1])));
                common = line3;
                selectedColor = getColorFromBitmap(point3.x, point3.y);
                selectedPoint = new PointF(point3.x, point3.y);
                fireColorListener(getColor());
            } else if (outOfLineLeftTop2020(event.getX(), event.getY())) {
                //左上
                double line5[] = getLineTip2020(5, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            } else if (outOfLineDownTop2020(event.getX(), event.getY())) {
                //下方顶点
                double line5[] = getLineTip2020(4, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            } else if (outOfLineRightTop2020(event.getX(), event.getY())) {
                //右上
                double line5[] = getLineTip2020(6, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            }
            mColorListener.onColorXY((float) common[0], (float) common[1]);
        } else if (DrawMode.DCI_P3.equals(getMode())) {
            // Same flow with the P3 edge lines; the edge anchors, read as (x, y), are the P3
            // vertices (0.68, 0.32), (0.265, 0.69) and (0.15, 0.06).
            double[] common = {0, 0};

            Log.e("asytest", "mode-------->" + getMode());
            if (lineP3(event.getX(), event.getY())) {
                double[] P = {getmX(event.getX()), getmY(event.getY())};
                common = P;
                Point point = new Point((int) (event.getX()), (int) (event.getY()));
                selectedColor = getColorFromBitmap(point.x, point.y);
                selectedPoint = new PointF(point.x, point.y);
                fireColorListener(getColor());
            } else if (outOfLineLeftp3(event.getX(), event.getY())) {
                //左
                double line2[] = getLineTipp3(2, event.getX(), event.getY(), 0.32, 0.68);
                Point point2 = new Point((int) (getX(line2[0])), (int) (getY(line2[1])));
                common = line2;
                selectedColor = getColorFromBitmap(point2.x, point2.y);
                selectedPoint = new PointF(point2.x, point2.y);
                fireColorListener(getColor());
            } else if (outOfLineDownp3(event.getX(), event.getY())) {
                //下
                double line1[] = getLineTipp3(1, event.getX(), event.getY(), 0.69, 0.265);
                Point point1 = new Point((int) (getX(line1[0])), (int) (getY(line1[1])));
                common = line1;
                selectedColor = getColorFromBitmap(point1.x, point1.y);
                selectedPoint = new PointF(point1.x, point1.y);
                fireColorListener(getColor());
            } else if (outOfLineRightp3(event.getX(), event.getY())) {
                //右侧
                double line3[] = getLineTipp3(3, event.getX(), event.getY(), 0.06, 0.15);
                Point point3 = new Point((int) (getX(line3[0])), (int) (getY(line3[1])));
                common = line3;
                selectedColor = getColorFromBitmap(point3.x, point3.y);
                selectedPoint = new PointF(point3.x, point3.y);
                fireColorListener(getColor());
            } else if (outOfLineLeftTopp3(event.getX(), event.getY())) {
                //左上
                double line5[] = getLineTipp3(5, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            } else if (outOfLineDownTopp3(event.getX(), event.getY())) {
                //下方顶点
                double line5[] = getLineTipp3(4, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            } else if (outOfLineRightTopp3(event.getX(), event.getY())) {
                //右上
                double line5[] = getLineTipp3(6, 0, 0, 0, 0);
                Point point5 = new Point((int) (getX(line5[0])), (int) (getY(line5[1])));
                common = line5;
                selectedColor = getColorFromBitmap(point5.x, point5.y);
                selectedPoint = new PointF(point5.x, point5.y);
                fireColorListener(getColor());
            }
            mColorListener.onColorXY((float) common[0], (float) common[1]);
        }

        return true;
    }

    public int getColorFromBitmap(float x, float y) {
        // 如果不设置图像源，返回0
        if (imageViewDrawable == null) {
            return 0;
        }
        // Inverting the ImageView's drawable-to-view matrix turns the view point into a point in
        // the drawable's own coordinates.
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        float[] touchPoint = new float[]{x, y};
        inverse.mapPoints(touchPoint);
        // Only a BitmapDrawable can be sampled, and the mapped point must lie strictly inside its
        // intrinsic bounds; anything else, including a point exactly on the border, yields 0.
        if (imageView.getDrawable() == null
                || !(imageView.getDrawable() instanceof BitmapDrawable)
                || !(touchPoint[0] > 0 && touchPoint[1] > 0 && touchPoint[0] < imageView.getDrawable().getIntrinsicWidth() && touchPoint[1] < imageView.getDrawable().getIntrinsicHeight())) {
            return 0;
        }
        // Only schedules a redraw; the caller stores selectedPoint right after returning, so the
        // next draw shows the selector at the new point.
        this.invalidate();
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        Log.e("asytest", "IntrinsicWidth--------->" + imageView.getDrawable().getIntrinsicWidth() + "" + "---->" + imageView.getDrawable().getIntrinsicHeight());
        Log.e("asytest", "xy--------->" + x + "" + "---->" + y);
        Log.e("asytest", "bip--------->" + bitmap.getWidth() + "" + "---->" + bitmap.getHeight());
        Log.e("asytest", "mode--------->" + (int) touchPoint[0] + "" + "---->" + (int) touchPoint[1]);
        // Intrinsic size can differ from the bitmap's pixel size through density scaling:
        // intrinsic width 600 over a bitmap width of 1200 gives 0.5, so drawable point 100 reads
        // bitmap pixel 200.
        float scale = (float) imageView.getDrawable().getIntrinsicWidth() / bitmap.getWidth();

        return bitmap.getPixel((int) (touchPoint[0] / scale), (int) (touchPoint[1] / scale));
    }

    private Paint mmPaint;
    /**
     * Canvas of the current draw pass, written by dispatchDraw and used by drawCircl; it is only
     * valid while that pass runs.
     */
    public Canvas mCanvas;
    public XyColorWheelSelector selector;

    /**
     * False only until the first draw, which always places the selector at the default point.
     */
    private boolean isOk;//是否重绘

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children, that is the image, are drawn first so the mask and selector sit on top of it.
        super.dispatchDraw(canvas);
        mCanvas = canvas;
        drawView(mCanvas);
        if (!isOk) {
            // The default point is chart (0.3127, 0.329); -1 is opaque white as an ARGB int.
            drawCircl((float) getX(0.3127), (float) getY(0.329), -1);
            isOk = true;
        } else {
            if (isClick) {
                drawCircl((float) getX(0.3127), (float) getY(0.329), -1);
                isClick = false;
            } else {
                // Usual case: the selector sits at the last picked pixel, filled with the color
                // read there, which is 0, fully transparent, when nothing could be sampled.
                drawCircl(selectedPoint.x, selectedPoint.y, getColor());
            }
        }

    }

    //    绘制点击
    public void drawCircl(float x, float y, int color) {
        // 外面的白圈
        selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectorPaint.setColor(Color.WHITE);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(10f);

        //    里面真是的点击区域
        mmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mmPaint.setColor(color);
        mmPaint.setStyle(Paint.Style.FILL);
        mmPaint.setStrokeWidth(10f);

        // Ring and fill share a 10 dp radius, e.g. 30 px at density 3; the 10 px stroke is
        // centered on the circle edge.
        selectorRadiusPx = 10f * getResources().getDisplayMetrics().density;
        mCanvas.drawCircle(x, y, selectorRadiusPx, selectorPaint);

        // Drawn after the ring, the fill covers the ring's inner half, leaving a white rim outside
        // the picked color.
        mCanvas.drawCircle(x, y, selectorRadiusPx, mmPaint);

    }

    public void drawView(Canvas canvas) {
        //绘制三角形
        if (DrawMode.REC_2020.equals(getMode())) {
            drawREC_2020(canvas);
        } else if (DrawMode.DCI_P3.equals(getMode())) {
            drawDCI_P3(canvas);
        } else if (DrawMode.REC_709.equals(getMode())) {
            drawREC_709(canvas);
        }
    }

    /**
     * Neither redraws nor reselects; the new mode applies from the next draw and the next touch.
     */
    public void setMode(DrawMode drawMode) {
        mDrawMode = drawMode;
    }

    public DrawMode getMode() {
        return mDrawMode;
    }

    private void fireColorListener(int color) {
        // Does nothing when no listener is set.
        if (mColorListener != null) {
            mColorListener.onColorSelected(color);
        }
    }

    public void setColorListener(ColorListener colorListener) {
        this.mColorListener = colorListener;
    }

    public int getColor() {
        return selectedColor;
    }

    public String getColorHtml() {
        // Drops alpha and prints six uppercase hex digits, e.g. 0xFF3366CC gives 3366CC.
        return String.format("%06X", (0xFFFFFF & selectedColor));
    }

    public int[] getColorRGB() {
        // The round trip through the hex string keeps only the low 24 bits, so 0xFF3366CC gives
        // {51, 102, 204}.
        String hex = String.format("%06X", (0xFFFFFF & selectedColor));
        int intColor = (int) Long.parseLong(hex, 16);
        int[] arrColor = new int[3];
        arrColor[0] = (intColor >> 16) & 0xFF;
        arrColor[1] = (intColor >> 8) & 0xFF;
        arrColor[2] = (intColor >> 0) & 0xFF;
        return arrColor;
    }

    /**
     * onColorSelected gets the sampled ARGB color, onColorXY the chart coordinates, and getDown
     * and getUp the raw finger down and up events.
     */
    public interface ColorListener {
        void onColorSelected(int color);

        void onColorXY(float x, float y);

        void getDown();

        void getUp();
    }

    //   点是否在三角形内
    private Boolean line709(float x, float y) {
        // The three lines are the triangle's edges in chart units: R from (0.15, 0.06) to (0.64,
        // 0.33), B from (0.15, 0.06) to (0.3, 0.6), G from (0.3, 0.6) to (0.64, 0.33); e.g. R at x
        // 0.15 is 0.551*0.15 - 0.022 ≈ 0.06.
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        Log.e("asytest", "-line709----R" + R + "-------R" + G + "----------B" + B + "---" + (getmY(y) >= R) + (getmY(y) <= B) + (getmY(y) <= G));
        // Inside means on or above R, on or below the steep B line and on or below G, so points on
        // an edge count as inside.
        if (getmY(y) >= R && getmY(y) <= B && getmY(y) <= G) {
            return true;
        } else {
            return false;
        }

    }

    //   点的x左边是否有其他区域
    private Boolean outOfLineLeft(float x, float y) {
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        // Above B, which is left of the steep left edge, while still between R and G.
        if (getmY(y) > R && getmY(y) > B && getmY(y) < G) {
            return true;
        } else {
            return false;
        }
    }

    //   点的f右边是否有其他区域
    private Boolean outOfLineRight(float x, float y) {
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        // Above G while between R and B: past the upper edge only.
        if (getmY(y) > R && getmY(y) < B && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点的f下边是否有其他区域
    private Boolean outOfLineDown(float x, float y) {
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        // Below all three lines: under the bottom edge.
        if (getmY(y) < R && getmY(y) < B && getmY(y) < G) {
            return true;
        } else {
            return false;
        }
    }

    //   点是否在下方顶点外侧
    private Boolean outOfLineDownTop(float x, float y) {
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        // Below R yet above B: the wedge beyond the bottom vertex (0.15, 0.06).
        if (getmY(y) < R && getmY(y) > B) {
            return true;
        } else {
            return false;
        }
    }

    //   点的左上边是否有其他区域
    private Boolean outOfLineLeftTop(float x, float y) {
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        // Above both B and G: the wedge beyond the top vertex (0.3, 0.6).
        if (getmY(y) > B && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点是否在右侧顶点外侧
    private Boolean outOfLineRightTop(float x, float y) {
        double R = 0.551 * getmX(x) - 0.022;
        double B = 3.6 * getmX(x) - 0.48;
        double G = -0.7941 * getmX(x) + 0.8382;
        // Below R yet above G: the wedge beyond the right vertex (0.64, 0.33).
        if (getmY(y) < R && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点与顶点(X, Y)连线在对应边上的交点
    private double[] getLineTip(int I, float x, float y, double Y, double X) {
        double line[] = {0, 0};
        float _x = getmX(x);
        float _y = getmY(y);
        // K and B describe the line through the touch point in chart units and the anchor (X, Y);
        // each edge case solves K*x + B = a*x + b, giving x = (b - B)/(K - a).
        double K = (Y - _y) / (X - _x);
        double B = Y - X * K;
        Log.e("asytest", "x" + "-----" + "X" + "----->" + _x + "    " + "y" + "-------" + "Y" + "-------->" + _y + "--" + "mK" + "----->" + K + "------" + "mB" + "----->" + B+"-----"+"type"+"----"+I);
        //  R
        if (I == 1) {
            // e.g. touch (0.4, 0.1) with anchor (0.3, 0.6): K = 0.5/-0.1 = -5, B = 2.1, x =
            // -2.122/-5.551 ≈ 0.3823, y = 0.551*0.3823 - 0.022 ≈ 0.1886.
            line[0] = (-0.022 - B) / (K - 0.551);
            line[1] = 0.551 * line[0] - 0.022;
        } else if (I == 2) {
            // Cut with the left edge B.
            line[0] = (-0.48 - B) / (K - 3.6);
            line[1] = 3.6 * line[0] - 0.48;
        } else if (I == 3) {
            // Cut with the upper edge G.
            line[0] = (0.8382 - B) / (K - (-0.7941));
            line[1] = -0.7941 * line[0] + 0.8382;
        } else if (I == 4) {
            // Types 4, 5 and 6 return the bottom, top and right vertices, the same points drawMode
            // 709's mask uses.
            line[0] = 0.150;
            line[1] = 0.060;
        } else if (I == 5) {
            line[0] = 0.300;
            line[1] = 0.600;
        } else if (I == 6) {
            line[0] = 0.640;
            line[1] = 0.330;
        }
        Log.e("asytest", "x" +"---------->" + line[0] + "    " + "y" + "--------------->" + line[1]);
        return line;
    }
    //      拦截屏幕点击事件，阻止父布局拦截
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops ancestors such as scrolling containers from intercepting, so drags across the
        // chart keep reaching this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }


    //绘制三角型
    public void drawREC_709(Canvas mCanvas) {
//        创建画笔
        mPaint = new Paint();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);       //Paint.ANTI_ALIAS_FLAG 抗锯齿标识 Paint.DITHER_FLAG 设备抖动
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Dark gray at alpha 200 of 255, so the image shows dimly through the mask.
        mPaint.setARGB(200, 35, 35, 35);
        Path path = new Path();
        // First contour: bottom-left corner, bottom vertex, right vertex, bottom-right corner,
        // darkening the area under the triangle's bottom edge.
        path.moveTo(0, (float) (getMeasuredHeight()));//A点
        //为内边的path添加辅助坐标
        path.lineTo((float) getX(0.15), (float) getY(0.06));
        path.lineTo((float) getX(0.64), (float) getY(0.33));
        path.lineTo((float) (getMeasuredWidth()), (float) getMeasuredHeight());
        path.close();//关闭此轮廓
        mCanvas.drawPath(path, mPaint);
        /*###################内轮廓区别于其他的颜色区域###################*/
        //内轮廓填充色值
        Path InsidePath = new Path();
        // Second outline: bottom-left corner, bottom, top and right vertices, then the
        // bottom-right, top-right and top-left corners, covering everything above the left and
        // upper edges; with the first fill only the triangle stays undimmed.
        InsidePath.moveTo(0, (float) getMeasuredHeight());//A点
        //为内边的path添加辅助坐标
        InsidePath.lineTo((float) getX(0.15), (float) getY(0.06));
        InsidePath.lineTo((float) getX(0.3), (float) getY(0.6));
        InsidePath.lineTo((float) getX(0.64), (float) getY(0.33));
        InsidePath.lineTo((float) (getMeasuredWidth()), (float) getMeasuredHeight());
        InsidePath.lineTo((float) getMeasuredWidth(), (float) 0);
        InsidePath.lineTo((float) 0, (float) 0);
        InsidePath.moveTo(0, (float) getMeasuredHeight());
        InsidePath.close();//关闭此轮廓

        mCanvas.drawPath(InsidePath, mPaint);
    }

    /*###################2020设置简易版－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－*/


    private Boolean line2020(float x, float y) {
        // Same tests with the 2020 edges: R from (0.1442, 0.0566) to (0.6879, 0.3076), B from
        // (0.1442, 0.0566) to (0.1725, 0.7058), G from (0.1725, 0.7058) to (0.6879, 0.3076); e.g.
        // B at x 0.1442 is 3.3079 - 3.2513 ≈ 0.0566.
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        Log.e("asytest", "-----R" + R + "-------R" + G + "----------B" + B + "---" + (getmY(y) >= R) + (getmY(y) <= B) + (getmY(y) <= G));
        if (getmY(y) >= R && getmY(y) <= B && getmY(y) <= G) {
            return true;
        } else {
            return false;
        }

    }


    //   点的x左边是否有其他区域
    private Boolean outOfLineLeft2020(float x, float y) {
        // The region tests below pair one for one with the 709 versions; only the line constants
        // differ.
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        if (getmY(y) > R && getmY(y) > B && getmY(y) < G) {
            return true;
        } else {
            return false;
        }
    }

    //   点的f右边是否有其他区域
    private Boolean outOfLineRight2020(float x, float y) {
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        if (getmY(y) > R && getmY(y) < B && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点的f下边是否有其他区域
    private Boolean outOfLineDown2020(float x, float y) {
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        if (getmY(y) < R && getmY(y) < B && getmY(y) < G) {
            return true;
        } else {
            return false;
        }
    }

    //   点是否在下方顶点外侧
    private Boolean outOfLineDownTop2020(float x, float y) {
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        // Below R yet above B: the wedge beyond the bottom vertex (0.1442, 0.0566).
        if (getmY(y) < R && getmY(y) > B) {
            return true;
        } else {
            return false;
        }
    }

    //   点的左上边是否有其他区域
    private Boolean outOfLineLeftTop2020(float x, float y) {
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        if (getmY(y) > B && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点是否在右侧顶点外侧
    private Boolean outOfLineRightTop2020(float x, float y) {
        double R = 0.4617 * getmX(x) - 0.010;
        double B = 22.940 * getmX(x) - 3.2513;
        double G = -0.7726 * getmX(x) + 0.8391;
        // Below R yet above G: the wedge beyond the right vertex (0.6879, 0.3076).
        if (getmY(y) < R && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点与顶点(X, Y)连线在对应边上的交点
    private double[] getLineTip2020(int I, float x, float y, double Y, double X) {
        double line[] = {0, 0};
        float _x = getmX(x);
        float _y = getmY(y);
        // Same intersection as getLineTip; y here comes from the touch line K*x + B rather than
        // the edge, and both give the same value at the crossing.
        double K = (Y - _y) / (X - _x);
        double B = Y - X * K;
        //  R
        if (I == 1) {
            line[0] = (-0.010 - B) / (K - 0.4617);
            line[1] = K * line[0] + B;
        } else if (I == 2) {
            line[0] = (-3.2513 - B) / (K - 22.940);
            line[1] = K * line[0] + B;
        } else if (I == 3) {
            line[0] = (0.8391 - B) / (K - (-0.7726));
            line[1] = K * line[0] + B;
        } else if (I == 4) {
            // These vertices match those drawn by drawREC_2020, so a snapped corner sits exactly
            // on the mask's corner.
            line[0] = 0.1442;
            line[1] = 0.0566;
        } else if (I == 5) {
            line[0] = 0.1725;
            line[1] = 0.7058;
        } else if (I == 6) {
            line[0] = 0.6879;
            line[1] = 0.3076;
        }
        Log.e("asytest", "x" +"---------->" + line[0] + "    " + "y" + "--------------->" + line[1]);
        return line;
    }

    //绘制三角型
    public void drawREC_2020(Canvas mCanvas) {
//        创建画笔
        mPaint = new Paint();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);       //Paint.ANTI_ALIAS_FLAG 抗锯齿标识 Paint.DITHER_FLAG 设备抖动
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setARGB(200, 35, 35, 35);
        Path path = new Path();
        // Same two-part mask as drawREC_709, built from the 2020 vertices.
        path.moveTo(0, (float) (getMeasuredHeight()));//A点
        //为内边的path添加辅助坐标
        path.lineTo((float) getX(0.1442), (float) getY(0.0566));
        path.lineTo((float) getX(0.6879), (float) getY(0.3076));
        path.lineTo((float) (getMeasuredWidth()), (float) getMeasuredHeight());
        path.close();//关闭此轮廓
        mCanvas.drawPath(path, mPaint);
        /*###################内轮廓区别于其他的颜色区域###################*/
        //内轮廓填充色值
        Path InsidePath = new Path();
        InsidePath.moveTo(0, (float) getMeasuredHeight());//A点
        //为内边的path添加辅助坐标
        InsidePath.lineTo((float) getX(0.1442), (float) getY(0.0566));
        // Top vertex; together with the other two it matches getLineTip2020 types 4 to 6.
        InsidePath.lineTo((float) getX(0.1725), (float) getY(0.7058));
        InsidePath.lineTo((float) getX(0.6879), (float) getY(0.3076));
        InsidePath.lineTo((float) (getMeasuredWidth()), (float) getMeasuredHeight());
        InsidePath.lineTo((float) getMeasuredWidth(), (float) 0);
        InsidePath.lineTo((float) 0, (float) 0);
        InsidePath.moveTo(0, (float) getMeasuredHeight());
        InsidePath.close();//关闭此轮廓

        mCanvas.drawPath(InsidePath, mPaint);
    }

    /*###################DCI-P3设置简易版－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－*/


    private Boolean lineP3(float x, float y) {
        // P3 edges: R from (0.15, 0.06) to (0.68, 0.32), B from (0.15, 0.06) to (0.265, 0.69), G
        // from (0.265, 0.69) to (0.68, 0.32); e.g. G at x 0.68 is -0.6063 + 0.9263 ≈ 0.32.
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        Log.e("asytest", "-----R" + R + "-------R" + G + "----------B" + B + "---" + (getmY(y) >= R) + (getmY(y) <= B) + (getmY(y) <= G));
        if (getmY(y) >= R && getmY(y) <= B && getmY(y) <= G) {
            return true;
        } else {
            return false;
        }

    }


    //   点的x左边是否有其他区域
    private Boolean outOfLineLeftp3(float x, float y) {
        // Region tests pair one for one with the 709 and 2020 versions; only the line constants
        // differ.
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        if (getmY(y) > R && getmY(y) > B && getmY(y) < G) {
            return true;
        } else {
            return false;
        }
    }

    //   点的f右边是否有其他区域
    private Boolean outOfLineRightp3(float x, float y) {
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        if (getmY(y) > R && getmY(y) < B && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点的f下边是否有其他区域
    private Boolean outOfLineDownp3(float x, float y) {
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        if (getmY(y) < R && getmY(y) < B && getmY(y) < G) {
            return true;
        } else {
            return false;
        }
    }

    //   点是否在下方顶点外侧
    private Boolean outOfLineDownTopp3(float x, float y) {
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        // Below R yet above B: the wedge beyond the bottom vertex (0.15, 0.06).
        if (getmY(y) < R && getmY(y) > B) {
            return true;
        } else {
            return false;
        }
    }

    //   点的左上边是否有其他区域
    private Boolean outOfLineLeftTopp3(float x, float y) {
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        // Above both B and G: the wedge beyond the top vertex (0.265, 0.69).
        if (getmY(y) > B && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点是否在右侧顶点外侧
    private Boolean outOfLineRightTopp3(float x, float y) {
        double R = 0.4906 * getmX(x) - 0.0136;
        double B = 5.4783 * getmX(x) - 0.7617;
        double G = -0.8916 * getmX(x) + 0.9263;
        if (getmY(y) < R && getmY(y) > G) {
            return true;
        } else {
            return false;
        }
    }

    //   点与顶点(X, Y)连线在对应边上的交点
    private double[] getLineTipp3(int I, float x, float y, double Y, double X) {
        double line[] = {0, 0};
        float _x = getmX(x);
        float _y = getmY(y);
        // Line through the touch and the anchor, cut with the chosen edge as in getLineTip2020.
        double K = (Y - _y) / (X - _x);
        double B = Y - X * K;
        //  R
        if (I == 1) {
            line[0] = (-0.0136 - B) / (K - 0.4906);
            line[1] = K * line[0] + B;
        } else if (I == 2) {
            line[0] = (-0.7617 - B) / (K - 5.4783);
            line[1] = K * line[0] + B;
        } else if (I == 3) {
            line[0] = (0.9263 - B) / (K - (-0.8916));
            line[1] = K * line[0] + B;
        } else if (I == 4) {
            // These vertices match those drawn by drawDCI_P3, so a snapped corner sits on the
            // mask's corner.
            line[0] = 0.15;
            line[1] = 0.06;
        } else if (I == 5) {
            line[0] = 0.265;
            line[1] = 0.69;
        } else if (I == 6) {
            line[0] = 0.68;
            line[1] = 0.32;
        }
        Log.e("asytest", "x" +"---------->" + line[0] + "    " + "y" + "--------------->" + line[1]);
        return line;
    }

    //绘制三角型
    public void drawDCI_P3(Canvas mCanvas) {
//        创建画笔
        mPaint = new Paint();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);       //Paint.ANTI_ALIAS_FLAG 抗锯齿标识 Paint.DITHER_FLAG 设备抖动
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setARGB(200, 35, 35, 35);
        Path path = new Path();
        // Same two-part mask again, here from the P3 vertices; the first contour darkens the area
        // under the bottom edge.
        path.moveTo(0, (float) (getMeasuredHeight()));//A点
        //为内边的path添加辅助坐标
        path.lineTo((float) getX(0.15), (float) getY(0.06));
        path.lineTo((float) getX(0.68), (float) getY(0.32));
        path.lineTo((float) (getMeasuredWidth()), (float) getMeasuredHeight());
        path.close();//关闭此轮廓
        mCanvas.drawPath(path, mPaint);
        /*###################内轮廓区别于其他的颜色区域###################*/
        //内轮廓填充色值
        Path InsidePath = new Path();
        InsidePath.moveTo(0, (float) getMeasuredHeight());//A点
        //为内边的path添加辅助坐标
        InsidePath.lineTo((float) getX(0.15), (float) getY(0.06));
        // Top vertex of the P3 triangle; the rest of this outline covers everything above the left
        // and upper edges.
        InsidePath.lineTo((float) getX(0.265), (float) getY(0.69));
        InsidePath.lineTo((float) getX(0.68), (float) getY(0.32));
        InsidePath.lineTo((float) (getMeasuredWidth()), (float) getMeasuredHeight());
        InsidePath.lineTo((float) getMeasuredWidth(), (float) 0);
        InsidePath.lineTo((float) 0, (float) 0);
        InsidePath.moveTo(0, (float) getMeasuredHeight());
        InsidePath.close();//关闭此轮廓

        mCanvas.drawPath(InsidePath, mPaint);
    }
}
