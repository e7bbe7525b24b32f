/*
 * Draws a row of columnSize rounded columns spanning the full view height, colouring each by
 * comparing its index with the current decibel value. Widths come from the measured width: 80% is
 * shared by the columns and 20% split among the gaps. setCurrentDB stores the value and posts a
 * redraw, and every draw renders into a fresh offscreen bitmap that is then copied to the screen.
 */
package com.elmetor.control.opensles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DecibleGridView extends View {

    private int columnSize = 15;
    private float columnEarchWight;
    private float difference;//列间距，所有间隔合计为整个View 宽度的 0.2
    private Bitmap mBufferBitmap;
    private Canvas bufferCanvas;

    private float wight, height;
    private int color = Color.BLUE;

    private List<Integer> randomList = new ArrayList<>();
    private Random random = new Random();
    private int mCurrentDB = 0;//当前的音量分贝大小

    public DecibleGridView(Context context) {
        super(context);
    }

    public DecibleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecibleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DecibleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColumnSize() {
        return columnSize;
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
        // Uses the last measured width; before the first measure wight is 0, so widths stay 0
        // until onMeasure runs.
        columnEarchWight = (float) (wight * 0.8 / columnSize);
        difference = (float) (wight * 0.2 / (columnSize - 1));
    }

    public int getCurrentDB() {
        return mCurrentDB;
    }

    public void setCurrentDB(int currentDB) {
        this.mCurrentDB = currentDB;
        // postInvalidate allows the decibel value to be set from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        wight = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Width 600 with 15 columns gives columns of 32 px and gaps of 120 / 14 ≈ 8.57 px.
        columnEarchWight = (float) (wight * 0.8 / columnSize);
        difference = (float) (wight * 0.2 / (columnSize - 1));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The previous frame's bitmap is recycled before a new one of the current size is created.
        if (mBufferBitmap != null)
            mBufferBitmap.recycle();

        mBufferBitmap = Bitmap.createBitmap((int) wight, (int) height, Bitmap.Config.ARGB_8888);
        bufferCanvas = null;
        bufferCanvas = new Canvas(mBufferBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF rect;
        for (int i = 0; i < columnSize; i++) {
            // Column i starts after i columns and i gaps, so the last column's right edge lands on
            // the full width.
            rect = new RectF(difference * i + columnEarchWight * i, 0, difference * i + columnEarchWight * (i + 1), height);
            paint.setColor(getCurrRectColorByDB(i));
            bufferCanvas.drawRoundRect(rect, 6, 6, paint);
        }

        canvas.drawBitmap(mBufferBitmap, 0, 0, paint);
    }

    //音量变化时切换
    private int getCurrRectColorByDB(int index) {
        // With mCurrentDB 105, indices 0–4 get the first colour and the rest the second; at 100 or
        // below every column gets the second colour.
        if (index < mCurrentDB - 100) {//根据 mCurrentDB 判断返回哪种颜色
            return Color.parseColor("#A0A1A0");
        } else {
            return Color.parseColor("#3F3A40");
        }
    }
}
