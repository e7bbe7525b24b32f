/*
 * Draws a hue-saturation wheel and lets the user drag a dot across it to pick a colour, which it
 * reports as an HSV float array. onSizeChanged must run before touches are handled, because it
 * fixes the centre and radius, renders the wheel into a bitmap and lays out the three leader
 * paths. onDraw writes the current red, green and blue values along those paths. A touch moves the
 * dot, clamps it to the wheel, reads the pixel under it from the bitmap and folds that hue and
 * saturation into colorHSV, keeping the brightness set by setV. setDotPoint works the other way
 * and places the dot from a given HSV.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.elmetor.libframework.ext.ResourcesExtKt;

/**
 * @describe 色轮选色
 */
public class ColorPicker extends View {
    /**
     * With a width of 1000 px the radius is 450 px, so the centred wheel spans 900 px and leaves
     * 50 px on each side.
     */
    private static final float RADIUS_WIDTH_RATIO = 0.45f;//色相环半径占控件宽度的比例
    private Bitmap colorWheelBitmap;
    private Paint mPaint;
    private Paint circlePaint;//圆形
    private Paint mTextPaint;
    private Paint colorWheelPaint;//色相环
    private Point centrePoint; // 色相环中心点
    private float dotPointX; // 色相环选择点
    private float dotPointY; // 色相环选择点
    private int mColor;//当前颜色
    private int colorWheelRadius; // 色相环半径
    private Rect mColorWheelRect;
    /**
     * Holds hue in degrees plus saturation and value in 0..1. Listeners are handed this same array
     * rather than a copy, and setDotPoint replaces it outright.
     */
    private float[] colorHSV = new float[]{0, 1, 1};
    private Path gPath;
    private Path bPath;
    private Path rPath;
    private RoundnessWheelColorChangerListener mRoundnessWheelColorChangerListener;

    /**
     * Built with no looper argument, so it posts to the thread that constructs the view.
     */
    private Handler mHandler = new Handler();
    int index;
    /**
     * Once posted, each run reports colorHSV and reschedules itself 100 ms later until index
     * reaches 2. The third run resets index to 0 and stops, so a later post repeats the two
     * reports.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int count = 2;
            if (index < count) {
                mRoundnessWheelColorChangerListener.onWheelColorChangle(colorHSV);
                index++;
                mHandler.postDelayed(this, 100);
            } else {
                index = 0;
                mHandler.removeCallbacks(this);
            }
        }
    };

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.STROKE);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#FFFFFF"));
        circlePaint.setStrokeWidth(5);
        circlePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#707070"));
        mTextPaint.setTextSize(30);

        colorWheelPaint = new Paint();
        colorWheelPaint.setAntiAlias(true);
        colorWheelPaint.setDither(true);
        centrePoint = new Point();
        gPath = new Path();
        bPath = new Path();
        rPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The wheel bitmap and its rect exist only after the first size change, so until then only
        // the dot and labels are drawn.
        if (mColorWheelRect != null) {
            canvas.drawBitmap(colorWheelBitmap, mColorWheelRect.left, mColorWheelRect.top, null);
        }
        // A white 5 px ring is stroked first, then the fill in mColor is drawn over it at the same
        // 10 dp radius. A stroke straddles its edge, so the outer half stays visible as an
        // outline.
        canvas.drawCircle(dotPointX, dotPointY, ResourcesExtKt.dp2px(10), mPaint);
        circlePaint.setColor(mColor);
        canvas.drawCircle(dotPointX, dotPointY, ResourcesExtKt.dp2px(10), circlePaint);
        canvas.drawPath(gPath, mPaint);
        // The horizontal offset is a distance along the path from its start. The negative vertical
        // offset lifts the G text above its line, while the positive ones drop B and R below
        // theirs.
        canvas.drawTextOnPath("G:" + Color.green(mColor), gPath, 20 + ResourcesExtKt.dp2px(70), -10, mTextPaint);
        canvas.drawTextOnPath("B:" + Color.blue(mColor), bPath, 10, 30, mTextPaint);
        canvas.drawTextOnPath("R:" + Color.red(mColor), rPath, 20 + ResourcesExtKt.dp2px(70), 30, mTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        centrePoint.x = w / 2;
        centrePoint.y = h / 2;
        // The radius follows the width alone, so the view's height must be at least 0.9 of its
        // width for the wheel to fit.
        colorWheelRadius = (int) (w * RADIUS_WIDTH_RATIO);
        // Places the dot now that the centre and radius are known. The default hue 0 with
        // saturation 1 puts it on the rim at 3 o'clock.
        initDotPoint(colorHSV);
        mColorWheelRect = new Rect(centrePoint.x - colorWheelRadius,
                centrePoint.y - colorWheelRadius,
                centrePoint.x + colorWheelRadius,
                centrePoint.y + colorWheelRadius);
        // The bitmap is exactly the wheel's bounding square, so bitmap pixel (0,0) maps to
        // mColorWheelRect's top-left corner, which handleTouch relies on.
        colorWheelBitmap = createColorWheelBitmap(colorWheelRadius * 2, colorWheelRadius * 2);


        // Angles run clockwise from the positive x axis because screen y grows downward. At 300°
        // the G anchor sits up and to the right, 30 dp outside the rim.
        float angle = (float) Math.toRadians(260 + 40);
        float sX = (float) (centrePoint.x + Math.cos(angle) * (colorWheelRadius + ResourcesExtKt.dp2px(30)));
        float sY = (float) (centrePoint.y + Math.sin(angle) * (colorWheelRadius + ResourcesExtKt.dp2px(30)));
        // The leader runs diagonally 70 dp across and 90 dp up from the anchor, then 250 dp flat
        // to the right.
        gPath.moveTo(sX, sY);
        gPath.lineTo(sX + ResourcesExtKt.dp2px(70), sY - ResourcesExtKt.dp2px(90));
        gPath.lineTo(sX + ResourcesExtKt.dp2px(320), sY - ResourcesExtKt.dp2px(90));


        // At 140° the B anchor sits lower left. This path is built from its far left end toward
        // the anchor, so its text runs left to right.
        float angle1 = (float) Math.toRadians(100 + 40);
        float sX1 = (float) (centrePoint.x + Math.cos(angle1) * (colorWheelRadius + ResourcesExtKt.dp2px(30)));
        float sY1 = (float) (centrePoint.y + Math.sin(angle1) * (colorWheelRadius + ResourcesExtKt.dp2px(30)));
        bPath.moveTo(sX1 - ResourcesExtKt.dp2px(320), sY1 + ResourcesExtKt.dp2px(90));
        bPath.lineTo(sX1 - ResourcesExtKt.dp2px(70), sY1 + ResourcesExtKt.dp2px(90));
        bPath.lineTo(sX1, sY1);

        float angle2 = (float) Math.toRadians(10 + 40);
        float sX2 = (float) (centrePoint.x + Math.cos(angle2) * (colorWheelRadius + ResourcesExtKt.dp2px(30)));
        float sY2 = (float) (centrePoint.y + Math.sin(angle2) * (colorWheelRadius + ResourcesExtKt.dp2px(30)));
        rPath.moveTo(sX2, sY2);
        rPath.lineTo(sX2 + ResourcesExtKt.dp2px(70), sY2 + ResourcesExtKt.dp2px(90));
        rPath.lineTo(sX2 + ResourcesExtKt.dp2px(320), sY2 + ResourcesExtKt.dp2px(90));
    }

    /**
     * 生成色相环位图：扫描渐变的色相叠加由中心白色向外透明的径向渐变
     */
    private Bitmap createColorWheelBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final int count = 12; // 色环的颜色分块
        int[] colors = new int[count + 1];
        float[] hsv = new float[]{0, 1, 1};
        for (int i = 0; i < colors.length; i++) {
            // Multiplication binds before %, so the hues run 360, 330, 300 … 30, 360. Falling hue
            // in the sweep's clockwise direction puts hue h at clockwise angle 360 − h, which is
            // why setDotPoint uses −h.
            hsv[0] = 360 - i * 30 % 360;
            colors[i] = Color.HSVToColor(hsv);
        }
        // Repeats the first stop so the sweep closes on the same colour, leaving no seam at 3
        // o'clock.
        colors[colors.length - 1] = colors[0];
        SweepGradient sweepGradient = new SweepGradient(width / 2, height / 2, colors, null);
        // White at the centre fades to transparent at the rim. Laid over the sweep, this makes
        // saturation rise from 0 at the centre to 1 at the edge, matching the radius = s ×
        // colorWheelRadius mapping.
        RadialGradient radialGradient = new RadialGradient(width / 2, height / 2, colorWheelRadius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);

        colorWheelPaint.setShader(composeShader);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(width / 2, height / 2, colorWheelRadius, colorWheelPaint);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int dx = x - centrePoint.x; // 偏移量
        int dy = y - centrePoint.y;
        double pointRadius = Math.sqrt(dx * dx + dy * dy);
        switch (event.getAction()) {
            // DOWN only moves the dot and signals the press. MOVE also reports the new colour and
            // redraws.
            case MotionEvent.ACTION_DOWN:
                handleTouch(dx, dy, pointRadius);
                if (mRoundnessWheelColorChangerListener != null) {
                    mRoundnessWheelColorChangerListener.onClickDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouch(dx, dy, pointRadius);
                if (mRoundnessWheelColorChangerListener != null) {
                    mRoundnessWheelColorChangerListener.onWheelColorChangle(colorHSV);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            // On release or cancel the latest colour is reported twice, once as a change and once
            // as the final pick.
            case MotionEvent.ACTION_CANCEL:
                if (mRoundnessWheelColorChangerListener != null) {
                    mRoundnessWheelColorChangerListener.onWheelColorChangle(colorHSV);
                    mRoundnessWheelColorChangerListener.onClickUP(colorHSV);
                }

                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    private void handleTouch(int dx, int dy, double pointRadius) {
        // Outside the wheel the offset is scaled back onto the rim along the same direction. With
        // radius 100 and a touch at dx 300, dy 400, pointRadius is 500, the ratio is 0.2 and the
        // dot lands at offset (60, 80).
        if (pointRadius > colorWheelRadius) {
            double ratio = colorWheelRadius / pointRadius;
            dotPointX = centrePoint.x + (int) (dx * ratio);
            dotPointY = centrePoint.y + (int) (dy * ratio);
        } else {
            dotPointX = centrePoint.x + dx;
            dotPointY = centrePoint.y + dy;
        }
        int color = getColorFromBitmap(colorWheelBitmap, (int) (dotPointX - mColorWheelRect.left),
                (int) (dotPointY - mColorWheelRect.top));
        // Zero means the point fell outside the bitmap; colorHSV and mColor then keep their
        // previous values.
        if (color != 0) {
            // The bitmap is drawn at full brightness, so the stored value is saved and restored
            // around colorToHSV to keep the one set by setV.
            float v = colorHSV[2];
            Color.colorToHSV(color, colorHSV);
            colorHSV[2] = v;
            mColor = Color.HSVToColor(colorHSV);
        }
    }

    //获取对应的颜色
    private int getColorFromBitmap(Bitmap bitmap, int x, int y) {
        if (bitmap != null && (x >= 0 && x < bitmap.getWidth()) && y >= 0 && y < bitmap.getHeight()) {
            int pixel = bitmap.getPixel(x, y);
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);
            // Rebuilding with Color.rgb drops the alpha, so every in-range result is opaque and
            // therefore never 0.
            return Color.rgb(red, green, blue);
        } else {
            Log.e("TAG", "getColorFromBitmap: 超出范围");
            return 0;
        }
    }

    public void setDotPoint(float[] hsv) {
        // Keeps a reference to the caller's array, so later touches and setV write into it.
        this.colorHSV = hsv;
        // Negating the hue matches the wheel's layout. Hue 90 gives −90°, where cos is 0 and sin
        // is −1, so the dot sits straight above the centre at saturation × radius.
        float angle = (float) Math.toRadians(-hsv[0]); // 需要将角度转换为弧度
        float radius = (float) (hsv[1] * colorWheelRadius);
        dotPointX = (float) (centrePoint.x + Math.cos(angle) * radius);
        dotPointY = (float) (centrePoint.y + Math.sin(angle) * radius);
        mColor = Color.HSVToColor(hsv);
        // postInvalidate allows this to be called from a thread other than the UI thread.
        postInvalidate();
    }

    private void initDotPoint(float[] hsv) {
        // Places the dot the same way as setDotPoint but requests no redraw; onSizeChanged calls
        // it before rebuilding the wheel.
        this.colorHSV = hsv;
        float angle = (float) Math.toRadians(-hsv[0]); // 需要将角度转换为弧度
        float radius = (float) (hsv[1] * colorWheelRadius);
        dotPointX = (float) (centrePoint.x + Math.cos(angle) * radius);
        dotPointY = (float) (centrePoint.y + Math.sin(angle) * radius);
        mColor = Color.HSVToColor(hsv);
    }

    public void setV(float v) {
        // Only the array entry changes; mColor picks it up the next time handleTouch recomputes
        // the colour.
        colorHSV[2] = v;
    }

    public void setOnRoundnessWheelColorChangerListener(RoundnessWheelColorChangerListener listener) {
        mRoundnessWheelColorChangerListener = listener;
    }

    /**
     * Every callback that takes an array receives the view's live colorHSV. onClickDown fires on
     * the press, onWheelColorChangle on each move and at release, and onClickUP once at release or
     * cancel.
     */
    public interface RoundnessWheelColorChangerListener {
        void onWheelColorChangle(float[] mHSV);
        //松开抬起
        void onClickUP(float[] mHSV);
        //点击按下
        void onClickDown();
    }
}
