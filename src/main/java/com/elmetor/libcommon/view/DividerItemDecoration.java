/*
 * Draws a 2 px line under each visible RecyclerView item except the last one on screen, inset 100
 * px from each padded side. It reserves 2 px below every item for the line.
 */
package com.elmetor.libcommon.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 绘制每一个子图间的分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private String color = "#E8EDF8";
    private Paint paint;

    public DividerItemDecoration() {
        paint = new Paint();
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.STROKE);  //设置描边
        paint.setStrokeWidth(2);        //设置画笔宽度
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + 100;
        int right = parent.getWidth() - parent.getPaddingRight() - 100;
        int childCount = parent.getChildCount();
        // Stops one short of the child count, so the last attached child gets no line, though
        // getItemOffsets still leaves its 2 px gap.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawLine(left, top, right, top+2, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Gives each item 2 px of space at the bottom and nothing on the other sides.
        outRect.set(0, 0, 0, 2);
    }
}
