/*
 * Lays out every adapter item on a circle of radius 500 px, 20 degrees apart. The circle's center
 * is the parent's right edge at mid-height. Vertical scrolling turns into rotation around that
 * center: each scroll step updates totalScroll and then runs the full layout again.
 */
package com.elmetor.control.view.recycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ArcLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Vertical scroll added up in pixels, read as arc length along RADIUS.
     */
    private float totalScroll = 0;
    private static final float RADIUS = 500;
    private static final float ANGLE_PER_ITEM = 20;


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        final int itemCount = getItemCount();
        final float offsetX = getWidth();
        final float offsetY = getHeight() / 2.0f;
        // Midpoint index: with 5 items it is 2.5. At zero scroll, item 2 then sits at -10 degrees,
        // about 492 px left of the right edge and 87 px above mid-height.
        final float shitCenter = itemCount / 2.0f;
        for (int position = 0; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Item angle on the arc in degrees, shifted by the scroll distance converted from arc length
            double angle = (position - shitCenter) * ANGLE_PER_ITEM
                    + totalScroll / RADIUS * 180 / (float) Math.PI;
            double arc = Math.toRadians(angle);
            float widthCurrent = (float) Math.cos(arc) * RADIUS;
            float heightCurrent = (float) Math.sin(arc) * RADIUS;
            float left = offsetX - widthCurrent - width / 2.0f;
            float top = heightCurrent + offsetY - height / 2.0f;
            layoutDecorated(view, (int) left, (int) top, (int) (left + width),
                    (int) (top + height));
        }
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        totalScroll += dy;
        // 1570.7964 equals RADIUS times pi, so the angle shift is capped at 180 degrees each way.
        // Reaching the cap reports 0 px consumed.
        if (totalScroll > 1570.7964f) {
            totalScroll = 1570.7964f;
            dy = 0;
        } else if (totalScroll < -1570.7964f) {
            totalScroll = -1570.7964f;
            dy = 0;
        }
        onLayoutChildren(recycler, state);
        return dy;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

}
