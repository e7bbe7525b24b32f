/*
 * After the items are drawn, enlarges the child that covers the parent's center point and dims
 * every other child, remembering that child's adapter position for getCenterPosition. The effect
 * is applied as view scale and alpha, so it stays on the views rather than being painted onto the
 * canvas.
 */
package com.elmetor.control.view.recycle;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ArcItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts at 0 and keeps its last value when no child covers the center.
     */
    private int centerPosition = 0;
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int centerX = parent.getWidth() / 2;
        int centerY = parent.getHeight() / 2;
        View foundChild = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Edges count as inside, so where two children meet at the center, the one earlier in
            // child order wins.
            if (child.getLeft() <= centerX && child.getRight() >= centerX &&
                    child.getTop() <= centerY && child.getBottom() >= centerY) {
                foundChild = child;
                centerPosition = parent.getChildAdapterPosition(child);
                break;
            }
        }
        if (foundChild != null) {
            foundChild.setScaleX(1.2f);
            foundChild.setScaleY(1.2f);
            foundChild.setAlpha(1.0f);
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != foundChild) {
                child.setScaleX(1.0f);
                child.setScaleY(1.0f);
                child.setAlpha(0.6f);
            }
        }
    }

    public int getCenterPosition() {
        return centerPosition;
    }
}
