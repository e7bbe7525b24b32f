/*
 * Draws titled image blocks along an arc of a circle whose centre lies to the right of the view,
 * and lets the user turn the arc by dragging vertically. setArcViews supplies three parallel
 * lists. index is the chosen entry, placed at angle 0, and scrollAngle adds a temporary turn
 * during a drag. onSizeChanged derives the circle from the view size. onDraw and itemAt place
 * blocks with the same cos/sin formula. A drag or tap ends by updating index, resetting
 * scrollAngle and notifying the listener.
 */
package com.elmetor.control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect / light-source chooser drawn over SlidingVerticalArcBgView: one block per entry on
 * the same arc (centre right of the view), the chosen one enlarged at the middle. Dragging turns
 * the arc and on release the block nearest the middle becomes the chosen one (onScroll); a tap
 * chooses the tapped block (onClick with true); setChooseView chooses from code (onClick with
 * false).
 */
public class SlidingVerticalArcView extends View {
    private static final int SPACE = ConvertUtils.dp2px(16);
    private final int mBlockSize = ConvertUtils.dp2px(60);
    private final float maxScale = 1.16f;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;

    private final List<String> titles = new ArrayList<>();
    private final List<Integer> resImages = new ArrayList<>();
    private final List<Integer> selResImages = new ArrayList<>();
    private int index = 0;
    // extra turn of the arc while dragging, in radians
    private float scrollAngle = 0;
    private float downY;
    private float lastY;
    private boolean dragging;
    private float mCentX, mCentY, mItemRadius;
    private OnSlidingArcListener onSlidingArcListener;

    public SlidingVerticalArcView(Context context) {
        this(context, null);
    }

    public SlidingVerticalArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(ConvertUtils.sp2px(12));
    }

    public void setArcViews(List<String> titles, List<Integer> resImages, List<Integer> selResImages) {
        this.titles.clear();
        this.titles.addAll(titles);
        this.resImages.clear();
        this.resImages.addAll(resImages);
        this.selResImages.clear();
        this.selResImages.addAll(selResImages);
        // Keeps index if it is still valid for the new lists; otherwise resets it to 0 without a
        // callback. With empty titles, nothing is drawn and choose ignores every position.
        if (index >= titles.size()) {
            index = 0;
        }
        invalidate();
    }

    public void setOnSlidingArcListener(OnSlidingArcListener onSlidingArcListener) {
        this.onSlidingArcListener = onSlidingArcListener;
    }

    public int getIndex() {
        return index;
    }

    public void setChooseView(int position) {
        choose(position, false);
    }

    /**
     * Invalid positions are ignored with no callback. A valid one drops any leftover turn, so the
     * block sits at the middle, enlarged.
     */
    private void choose(int position, boolean fromUser) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        index = position;
        scrollAngle = 0;
        invalidate();
        if (onSlidingArcListener != null) {
            onSlidingArcListener.onClick(position, fromUser);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // same circle as SlidingVerticalArcBgView, blocks on the middle of its middle ring
        float radius = (float) ((Math.pow(w, 2) + Math.pow(h / 2, 2)) / (2 * Math.max(w, 1)));
        // Worked example at density 1 (SPACE 16, block 60, offset 120): w 300 and h 600 give a
        // radius of (90000 + 90000) / 600 = 300. The centre is then at (420, 300), and blocks ride
        // a ring of 300 - 16 - 4 - 34.8 = 245.2 px, which puts the middle block's centre at x
        // 174.8.
        mCentY = h / 2f;
        mCentX = radius + ConvertUtils.dp2px(120);
        mItemRadius = radius - SPACE - SPACE / 4f - mBlockSize * maxScale / 2f;
    }

    /**
     * The spacing between neighbours as an angle: an enlarged block's width plus half a SPACE,
     * taken as arc length over the ring radius. In the example above this is 77.6 / 245.2 ≈ 0.32
     * rad. The max with 1 guards against a zero or negative radius.
     */
    private float angleStep() {
        return (mBlockSize * maxScale + SPACE / 2f) / Math.max(mItemRadius, 1);
    }

    /** Angle of an item, 0 at the middle of the view (pointing left from the centre). */
    private float angleOf(int position) {
        return (position - index) * angleStep() + scrollAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < titles.size(); i++) {
            double angle = angleOf(i);
            // Blocks turned more than a quarter circle from the middle would lie to the right of
            // the circle's centre, so they are skipped.
            if (Math.abs(angle) > Math.PI / 2) {
                continue;
            }
            float x = (float) (mCentX - Math.cos(angle) * mItemRadius);
            float y = (float) (mCentY + Math.sin(angle) * mItemRadius);
            // While the arc is turned, no block is enlarged or shows its selected image.
            boolean chosen = i == index && scrollAngle == 0;
            int half = (int) (mBlockSize * (chosen ? maxScale : 1f) / 2);
            List<Integer> res = chosen ? selResImages : resImages;
            // The image lists may be shorter than titles; a missing entry or a 0 resource draws
            // only the title.
            if (i < res.size() && res.get(i) != 0) {
                Drawable drawable = getContext().getDrawable(res.get(i));
                if (drawable != null) {
                    drawable.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
                    drawable.draw(canvas);
                }
            }
            canvas.drawText(titles.get(i), x, y + half + mTextPaint.getTextSize(), mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > mTouchSlop) {
                    dragging = true;
                }
                // The finger's travel becomes an angle, as arc length over the ring radius. 24.5
                // px down at a radius of 245.2 adds 0.1 rad, moving every block down along the
                // arc.
                if (dragging) {
                    // moving the finger down turns the upper blocks towards the middle
                    scrollAngle += (event.getY() - lastY) / Math.max(mItemRadius, 1);
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Each entry's distance from the middle is |angle| in thousandths of a radian,
                    // truncated. With index 2 and scrollAngle 0.35, entry 1 gives 33 and entry 2
                    // gives 350. CenterItemUtils.getMinDifferItem then supplies the new index.
                    List<CenterItemUtils.CenterViewItem> items = new ArrayList<>();
                    for (int i = 0; i < titles.size(); i++) {
                        items.add(new CenterItemUtils.CenterViewItem(i, (int) Math.abs(angleOf(i) * 1000)));
                    }
                    if (!items.isEmpty()) {
                        index = CenterItemUtils.getMinDifferItem(items).position;
                    }
                    scrollAngle = 0;
                    invalidate();
                    // onScroll fires after every drag over a non-empty list, even when the index
                    // did not change; a drag never calls onClick.
                    if (onSlidingArcListener != null && !items.isEmpty()) {
                        onSlidingArcListener.onScroll(index);
                    }
                } else {
                    // A tap hits a block only inside a square of the unscaled block size around
                    // its centre, so the enlarged block's rim does not count.
                    int tapped = itemAt(event.getX(), event.getY());
                    if (tapped >= 0) {
                        choose(tapped, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollAngle = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int itemAt(float touchX, float touchY) {
        for (int i = 0; i < titles.size(); i++) {
            double angle = angleOf(i);
            float x = (float) (mCentX - Math.cos(angle) * mItemRadius);
            float y = (float) (mCentY + Math.sin(angle) * mItemRadius);
            if (Math.abs(touchX - x) <= mBlockSize / 2f && Math.abs(touchY - y) <= mBlockSize / 2f) {
                return i;
            }
        }
        return -1;
    }

    public interface OnSlidingArcListener {
        void onScroll(int index);

        void onClick(int index, boolean fromUser);
    }
}
