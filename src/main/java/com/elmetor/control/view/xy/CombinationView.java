/*
 * Draws a white X-Y chart frame on top of the layout's own drawing. The Y axis runs at x = 58 and
 * the X axis 35 px above the bottom. Tick marks and fixed labels run from 0.0 to 0.8 on Y and from
 * 0.1 to 0.7 on X. Every position comes from the measured size, halved into width and height and
 * doubled again, so an odd size loses one pixel.
 */
package com.elmetor.control.view.xy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CombinationView extends LinearLayout {

    public int mode = -1;

    public CombinationView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public CombinationView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinationView(final Context context) {
        this(context, null, 0);
    }

    public LinearLayout ll_view;
    public LinearLayout mControl;
    public ImageView imageView, imageView1;
    public LinearLayout biew;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        int width = getMeasuredWidth() / 2;
        int height = getMeasuredHeight() / 2;
        // The FILL style has no effect on drawLine; the 2 px stroke width sets how thick the axes
        // are.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2.0f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(58, height * 2 - 35, 58, 0, paint);//画Y轴
        canvas.drawLine(58, height * 2 - 35, width * 2, height * 2 - 35, paint); //画X轴
        Paint textPencil = new Paint();
        textPencil.setStyle(Paint.Style.FILL_AND_STROKE);
        textPencil.setColor(Color.WHITE);
        textPencil.setTextSize(32.0f);

        Paint painter = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // The division is on integers before the float assignment: a 1000 px width gives (1000 -
        // 70) / 8 = 116, not 116.25.
        float x = ((width * 2) - 70) / 8; //x轴坐标系分段
        painter.setColor(Color.WHITE);
        painter.setTextSize(30.0f);//绘制 y 轴数值的文字
        canvas.drawText("0.0", 0F, height * 2 - 10, painter); //绘制 y 轴 (0,0) 的值
        canvas.drawText("Y", 0F, 30, painter); //绘制 y 轴的单位

        // Integer step for the Y grid: a 500 px height gives 480 / 9 = 53, so ticks fall at 53,
        // 106 up to 424, and the X axis sits at 465.
        int yFloat = (height * 2 - 20) / 9;//y轴坐标系分段
        // Each label sits 5 px below its tick. Values fall as y grows, so tick k carries 0.(9 -
        // k), and the tick at y = 0 has only the Y unit label near it.
        canvas.drawText("0.8", 0F, yFloat + 5, painter);
        canvas.drawText("0.7", 0F, yFloat * 2 + 5, painter);
        canvas.drawText("0.6", 0F, yFloat * 3 + 5, painter);
        canvas.drawText("0.5", 0F, yFloat * 4 + 5, painter);
        canvas.drawText("0.4", 0F, yFloat * 5 + 5, painter);
        canvas.drawText("0.3", 0F, yFloat * 6 + 5, painter);
        canvas.drawText("0.2", 0F, yFloat * 7 + 5, painter);
        canvas.drawText("0.1", 0F, yFloat * 8 + 5, painter);

        Paint painX = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        painX.setColor(Color.WHITE);
        painX.setTextSize(30.0f);//绘制 x 轴数值的文字
        // Labels start 30 px left of their tick at 70 + k times x, with baselines 5 px above the
        // bottom edge.
        canvas.drawText("0.1", 1 * x + 40, height * 2 - 5, painX);
        canvas.drawText("0.2", 2 * x + 40, height * 2 - 5, painX);
        canvas.drawText("0.3", 3 * x + 40, height * 2 - 5, painX);
        canvas.drawText("0.4", 4 * x + 40, height * 2 - 5, painX);
        canvas.drawText("0.5", 5 * x + 40, height * 2 - 5, painX);
        canvas.drawText("0.6", 6 * x + 40, height * 2 - 5, painX);
        canvas.drawText("0.7", 7 * x + 40, height * 2 - 5, painX);
        canvas.drawText("X", 8 * x + 40, height * 2 - 5, painX);


        Paint lineFPainter = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        lineFPainter.setStrokeWidth(4f);
        lineFPainter.setColor(Color.WHITE);
        // Y ticks are 12 px stubs from the axis at 58 out to 70, drawn with a 4 px stroke.
        canvas.drawLine(58, 0, 70, 0f, lineFPainter);
        canvas.drawLine(58, yFloat * 1.0f, 70, yFloat * 1.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 2.0f, 70, yFloat * 2.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 3.0f, 70, yFloat * 3.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 4.0f, 70, yFloat * 4.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 5.0f, 70, yFloat * 5.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 6.0f, 70, yFloat * 6.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 7.0f, 70, yFloat * 7.0f, lineFPainter);
        canvas.drawLine(58, yFloat * 8.0f, 70, yFloat * 8.0f, lineFPainter);


        // X ticks rise 10 px from the axis line, spaced x apart from the 70 px origin.
        canvas.drawLine(70 + 1 * x, height * 2 - 35, 70 + 1 * x, height * 2 - 45, lineFPainter);
        canvas.drawLine(70 + 2 * x, height * 2 - 35, 70 + 2 * x, height * 2 - 45, lineFPainter);
        canvas.drawLine(70 + 3 * x, height * 2 - 35, 70 + 3 * x, height * 2 - 45, lineFPainter);
        canvas.drawLine(70 + 4 * x, height * 2 - 35, 70 + 4 * x, height * 2 - 45, lineFPainter);
        canvas.drawLine(70 + 5 * x, height * 2 - 35, 70 + 5 * x, height * 2 - 45, lineFPainter);
        canvas.drawLine(70 + 6 * x, height * 2 - 35, 70 + 6 * x, height * 2 - 45, lineFPainter);
        canvas.drawLine(70 + 7 * x, height * 2 - 35, 70 + 7 * x, height * 2 - 45, lineFPainter);
        // The eighth tick sits at the right edge, which equals 70 + 8 times x only when the width
        // minus 70 divides evenly by 8.
        canvas.drawLine(width * 2, height * 2 - 35, width * 2, height * 2 - 45, lineFPainter);

    }

    private float sx = 0, sy = 0;
    private float mx = 0, my = 0;
    private float lastX;
    private float lastY;
    private long mDownTime;
    private long mUpTime;
    private long mMoveTime;
    private float mStratX;
    private float mStratY;
    private float mEndX;
    private float mEndY;



}
