/*
 * Draws a color picker made of a filled inner circle and a ring of rotated rounded rectangles, and
 * toggles the clicked state of whichever part is touched. In colorList, entry 0 is the inner
 * circle and entries 1 onward are the ring segments, so setColorList keeps numSegments at one less
 * than the list size. onDraw computes the centre and radius that onTouchEvent later uses for hit
 * testing, converts each entry's HSI values to a color, and outlines entries marked clicked.
 * Touches flip isClick on the matching entry and notify OnSegmentClickListener; getColorList
 * returns the HSI beans of all entries in order.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean;
import com.elmetor.libframework.ext.ResourcesExtKt;

import java.util.ArrayList;
import java.util.List;

public class CircleSelectorView extends View {
    /**
     * Number of ring segments. It is 13 until setColorList replaces it with the list size minus
     * one, and it sets both the angular step and how many entries drawSegments reads.
     */
    private int numSegments = 13;
    private Paint paint;
    private Paint framePaint;
    private float roundRadius = 30f; // 圆角的半径
    /**
     * Subtracted, as degrees, from each segment's angular step.
     */
    private float gapAngle = ResourcesExtKt.dp2px(1F); //  1dp 扇形之间的间隙角度
    /**
     * Written by onDraw and read by onTouchEvent, so touches are matched against the geometry of
     * the last draw.
     */
    private int cX, cY, radius;
    private boolean[] isSelected; // 用于标记每个扇形是否被点击
    private int borderColor = Color.BLACK; // 边框颜色
    private float borderWidth = ResourcesExtKt.dp2px(2f); // 边框宽度
    private OnSegmentClickListener segmentClickListener;
    private List<ColorBean> colorList = new ArrayList<>();
    /**
     * Tracks the inner-circle toggle on the view itself. setColorList does not reset it, and each
     * inner touch derives the new state from it rather than from entry 0.
     */
    private boolean isInnerCircleSelected = false; // 标记内部圆是否被点击


    /**
     * 97.5 degrees, subtracted from drawing angles and added to touch angles so that both use the
     * same origin.
     */
    private float offsetAngle = 180 - 82.5f; // 切段起始角度偏移量
    private float rectCornerRadius = ResourcesExtKt.dp2px(8F);  // 矩形切角半径
    private int rectWidth = ResourcesExtKt.dp2px(32F);
    private int rectHeight = ResourcesExtKt.dp2px(39F);

    public CircleSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 点击事件回调接口
    public interface OnSegmentClickListener {
        void onSegmentClick(int index);

        void onInnerCircleClick();

        void onSegmentClickList(List<ColorBean> colorBeans);
    }

    // 设置点击事件回调
    public void setOnSegmentClickListener(OnSegmentClickListener listener) {
        this.segmentClickListener = listener;
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        isSelected = new boolean[numSegments]; // 初始化isSelected数组
        framePaint = new Paint();
        framePaint.setColor(Color.parseColor("#A2A2A2"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(ResourcesExtKt.dp2px(2F));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square view: the smaller of the two spec sizes on both sides.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // 计算圆的参数
        cX = getWidth() / 2;
        cY = getHeight() / 2;
        // Leaves two border widths of margin, in whole pixels because borderWidth is truncated
        // first: a 600 px view with a 6 px border gives 300 - 12 = 288.
        radius = Math.min(getWidth(), getHeight()) / 2 - ((int) borderWidth) * 2;

        // Empty data draws nothing, but the geometry above is still updated for touch handling.
        if (colorList.size() == 0) {
            return;
        }
        /**    绘制内部大圆    **/
        ColorBean colorBean = colorList.get(0);
        // The inner circle and the segments both divide saturation by 100 and treat lightness as
        // the HSV value.
        paint.setColor(Color.HSVToColor(new float[]{colorBean.getHsiColor().getHue(), colorBean.getHsiColor().getSaturation() / 100f, colorBean.getHsiColor().getLightness() / 100f}));
        // Inner circle at 72% of the radius; when entry 0 is clicked, its frame sits at 71% of the
        // radius plus one border width.
        canvas.drawCircle(cX, cY, radius * 0.72f, paint);
        if (colorList.get(0).isClick()) {
            canvas.drawCircle(cX, cY, radius * 0.71f + borderWidth, framePaint);
        }
        // 绘制扇形部分，并在每个扇形之间留出空隙
        drawSegments(canvas);
    }


    /**
     * Reads colorList entries 1 to numSegments, so the list must hold numSegments + 1 entries,
     * which setColorList keeps true.
     */
    private void drawSegments(Canvas canvas) {

        // Offset from the centre such that adding half the rectangle height puts each rectangle
        // centre half a height inside the outer radius, using integer halves.
        int cx = radius - rectHeight;

        // 计算扇形之间的实际角度间隙
        float anglePerSegment = 360f / numSegments - gapAngle;
        float startAngle = -offsetAngle; // 初始偏移角度

        for (int i = 0; i < numSegments; i++) {
            ColorBean colorBean = colorList.get(i + 1);
            // Segment i's centre line is the start offset plus i full steps plus half the
            // gap-reduced width; with 13 segments each step is 360/13, about 27.69 degrees.
            float middleAngle = startAngle + i * (360f / numSegments) + anglePerSegment / 2; // 扇形中线角度
            float rectCenterX = (float) (cX + (cx + rectHeight / 2) * Math.cos(Math.toRadians(middleAngle))); // 矩形中心X坐标
            float rectCenterY = (float) (cY + (cx + rectHeight / 2) * Math.sin(Math.toRadians(middleAngle))); // 矩形中心Y坐标

            float left = rectCenterX - rectWidth / 2;
            float top = rectCenterY - rectHeight / 2;
            float right = rectCenterX + rectWidth / 2;
            float bottom = rectCenterY + rectHeight / 2;

            RectF rectF = new RectF(left, top, right, bottom); // 更新的矩形区域

            // 设置画笔颜色和样式
            paint.setColor(Color.HSVToColor(new float[]{colorBean.getHsiColor().getHue(), colorBean.getHsiColor().getSaturation() / 100f, colorBean.getHsiColor().getLightness() / 100f}));
            // Each rectangle is rotated about its own centre to line up with its centre line, and
            // save/restore keeps the rotation from carrying into the next segment.
            canvas.save();
            // 绘制带细圆角的矩形
            canvas.rotate(middleAngle, rectCenterX, rectCenterY);
            canvas.drawRoundRect(rectF, rectCornerRadius, rectCornerRadius, paint);
            canvas.restore();
            if (colorBean.isClick()) {
                // 绘制带细圆角的矩形框
                canvas.save();
                canvas.rotate(middleAngle, rectCenterX, rectCenterY);
                canvas.drawRoundRect(rectF, rectCornerRadius, rectCornerRadius, framePaint);
                canvas.restore();
            }


            // Clicked segments get a second fill pass with a shadow layer, drawn after the frame.
            if (colorBean.isClick()) {
                // 绘制阴影
                paint.setStyle(Paint.Style.FILL);
                paint.setShadowLayer(10, 0, 5, Color.parseColor("#55000000"));
                canvas.save();
                canvas.rotate(middleAngle, rectCenterX, rectCenterY);
                canvas.drawRoundRect(rectF, rectCornerRadius, rectCornerRadius, paint);
                canvas.restore();
                // Clears the shadow so that later segments and later draws with this shared paint
                // have none.
                paint.setShadowLayer(0, 0, 0, 0);
            }
        }
    }

    // 设置颜色数据
    public void setColorList(List<ColorBean> colorList) {
        this.colorList = colorList;
        // Keeping numSegments at the list size minus one keeps drawing and hit testing within the
        // list.
        if (numSegments != colorList.size() - 1) {
            numSegments = colorList.size() - 1;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled, and every event is consumed through the final return.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            float dx = x - cX;
            float dy = y - cY;

            // 计算触摸点到圆心的距离
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            // 计算触摸点相对于圆心的角度
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            // atan2 gives -180 to 180 degrees, measured clockwise on screen because y grows
            // downward; this maps the result to 0 to 360.
            if (angle < 0) {
                angle += 360;
            }
            // 调整角度以考虑初始偏移
            float adjustedAngle = (angle + offsetAngle) % 360;


            // Inner hits use 70% of the radius, a little inside the 72% drawn circle, and take
            // priority over the ring test below.
            if (distance < radius * 0.7f && !colorList.isEmpty()) {
                // 点击了内部圆
                isInnerCircleSelected = !isInnerCircleSelected;
                colorList.get(0).setClick(isInnerCircleSelected);
                if (segmentClickListener != null) {
                    segmentClickListener.onInnerCircleClick();
                }
                invalidate(); // 重绘视图
                return true;
            } else if (distance >= radius / 2 && distance <= radius) {
                // With 13 segments, a touch straight right of the centre has angle 0, adjusted
                // angle 97.5 and index 97.5 / 27.69 = 3, so entry 4 toggles, which is the segment
                // drawn near 0 degrees. The ring test accepts radius/2 up to the radius, but the
                // inner test has already taken everything under 70%.
                int segmentIndex = (int) (adjustedAngle / (360f / numSegments));

                // 切换相应块的选中状态
                if (segmentIndex + 1 < colorList.size()) {
                    // The listener receives the list index (segment + 1), not the segment number.
                    colorList.get(segmentIndex + 1).setClick(!colorList.get(segmentIndex + 1).isClick());
                    if (segmentClickListener != null) {
                        segmentClickListener.onSegmentClick(segmentIndex + 1);
                    }
                    invalidate(); // 重绘视图
                }
            }

        }
        // Returning true for every event keeps the whole gesture on this view, even for touches
        // outside the circle.
        return true;
    }

    /**
     * Builds a new list of each entry's HSI bean in order, inner circle first; the beans are the
     * same objects held by colorList.
     */
    public List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> dealWithColor() {
        List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> tempColorList = new ArrayList<>();
        for (int i = 0; i < colorList.size(); i++) {
            ColorBean temp = colorList.get(i);
            tempColorList.add(temp.getHsiColor());
        }
        return tempColorList;
    }

    public List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> getColorList() {
        return dealWithColor();
    }

    // 颜色数据类
    public static class ColorBean {
        int position;
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiColor;
        /**
         * When true, onDraw adds the frame, plus a shadow for ring segments; onTouchEvent flips
         * it.
         */
        boolean isClick;

        public ColorBean(int position, DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiColor, boolean isClick) {
            this.position = position;
            this.hsiColor = hsiColor;
            this.isClick = isClick;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean getHsiColor() {
            return hsiColor;
        }

        public void setHsiColor(DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiColor) {
            this.hsiColor = hsiColor;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }
    }
}
