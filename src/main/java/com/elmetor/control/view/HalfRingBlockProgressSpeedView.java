/*
 * Renders ten image blocks over the upper half of a circle, from left through top to right, each
 * with a dot just beyond it, and turns a finger dragged along the ring into a block index.
 * position drives everything: indices up to it are drawn with their bitmapBlocks image and a white
 * dot, and the others with the unselected bitmap and a gray dot. Touches convert the finger's
 * angle into position, notify OnGetPositionListener and redraw. setPosition, addPosition and
 * reducePosition adjust the index from code. The centre cX, cY is assigned in onDraw, so the view
 * must be drawn before touches are measured.
 */
package com.elmetor.control.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.elmetor.libres.R;

import java.util.ArrayList;
import java.util.List;

public class HalfRingBlockProgressSpeedView extends View {
    /**
     * Ten equal 18-degree slots across 180 degrees. dealwithEvent multiplies by 10 literally, so
     * the touch mapping follows the drawing only while this stays 10.
     */
    private int numSegments = 10;
    /**
     * Angle taken out of each slot, leaving 16.75 degrees of block.
     */
    private float gapAngle = 1.25f;
    private int cX, cY;
    private Paint ringPaint;
    /**
     * Outer radius of the blocks. Their inner edge is rectHeight closer to the centre, 85dp
     * against 110dp by default.
     */
    private int radius = SizeUtils.dp2px(110f);
    private int rectHeight = SizeUtils.dp2px(25f);
    /**
     * Tangential size of a block, 1.28 times its radial size.
     */
    private int rectWidth = (int) (rectHeight * 1.28f);
    /**
     * Filled images looked up by block index for every index up to position.
     */
    private List<Bitmap> bitmapBlocks = new ArrayList<>();
    /**
     * 180 degrees points left. Because y grows downward, the blocks run through 270 at the top to
     * 360 on the right.
     */
    private float startAngleOffset = 180f;
    /**
     * Last filled index. Blocks 0..position are filled, so 0 shows one filled block.
     */
    private int position = 0;
    private int ovalDistance = SizeUtils.dp2px(10f);
    private Paint ovalPaint;
    private int ovalRadius = SizeUtils.dp2px(6f) / 2;
    private Paint selectPaint;
    private OnGetPositionListener onGetPositionListener;
    private static final String TAG = "CircleSelectorView";
    private Context context;
    private Bitmap bitmap;
    private Bitmap selectBitmap;

    public void setOnGetPositionListener(OnGetPositionListener onGetPositionListener) {
        this.onGetPositionListener = onGetPositionListener;
    }

    /**
     * 设置滑条图标
     * @param imgSelectId
     * @param imgUnselectId
     */
    public void setBlockImage(int imgSelectId, int imgUnselectId) {
        // Filled blocks come from bitmapBlocks, so they are refilled with the new selected image.
        bitmap = BitmapFactory.decodeResource(context.getResources(), imgUnselectId);
        selectBitmap = BitmapFactory.decodeResource(context.getResources(), imgSelectId);
        bitmapBlocks.clear();
        for (int i = 0; i < numSegments; i++) {
            bitmapBlocks.add(selectBitmap);
        }
        invalidate();
    }

    public HalfRingBlockProgressSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {

        //半环上色块的画笔
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(Color.parseColor("#C17783"));

        //选中的整个满环的画笔
        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.STROKE);

        //半环内部圆的画笔
        ovalPaint = new Paint();
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.FILL);

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_soldafen_home_effect_unselect);
        selectBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_soldafen_home_effect_speed);

        // Every one of the ten blocks starts with the same filled bitmap.
        for (int i = 0; i < numSegments; i++) {
            bitmapBlocks.add(selectBitmap);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs from the parent are replaced. The width adds a dot diameter plus ovalDistance
        // on each side of the ring diameter.
        int w = getPaddingLeft() + (ovalRadius * 2 + ovalDistance * 1) * 2 + radius * 2 + getPaddingRight();
        // The height spans the dot margin, the upper half ring, and half a block under the centre
        // line, where the end blocks reach.
        int h = getPaddingTop() + ovalRadius * 2 + ovalDistance + radius + rectHeight / 2 + getPaddingBottom();
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Horizontal middle of the view, and one radius below the dot margin. The touch angle
        // recomputes this same point from padding.
        cX = getPaddingLeft() + ovalRadius * 2 + ovalDistance * 1 + radius;
        cY = getPaddingTop() + ovalRadius * 2 + ovalDistance + radius;
        drawSegments(canvas);
        drawOval(canvas);
    }

    private void drawOval(Canvas canvas) {
        int innerRadius = radius - rectHeight;
        for (int i = 0; i < numSegments; i++) {
            canvas.save();
            // 180/10/2 is integer division and equals 9, so dot i is at 189 + 18i degrees, from
            // 189 to 351.
            float centerAngle = startAngleOffset + (180f / numSegments) * i + (180 / numSegments / 2);
            //小圆的x,y坐标
            float ovalX = (float) (cX + (rectHeight + innerRadius + ovalDistance + ovalRadius / 2) * Math.cos(Math.toRadians(centerAngle)));
            // The radial distance radius + ovalDistance + ovalRadius/2 places each dot just beyond
            // the outer edge of the blocks.
            float ovalY = (float) (cY + (rectHeight + innerRadius + ovalDistance + ovalRadius / 2) * Math.sin(Math.toRadians(centerAngle)));
            if (i <= position) {
                ovalPaint.setColor(Color.WHITE);
            } else {
                ovalPaint.setColor(Color.GRAY);
            }
            canvas.drawCircle(ovalX, ovalY, ovalRadius, ovalPaint);
            canvas.restore();
        }
    }

    private void drawSegments(Canvas canvas) {
        int innerRadius = radius - rectHeight;
        // 18 - 1.25 = 16.75 degrees per block.
        float segmentAngle = 180f / numSegments - gapAngle;

        for (int i = 0; i < numSegments; i++) {
            // Centre angle of block i, for example 188.375 for block 0 and 350.375 for block 9.
            float startAngle = startAngleOffset + (180f / numSegments) * i + segmentAngle / 2f;

            // 计算矩形框的中心点坐标
            float rectCenterX = (float) (cX + (innerRadius + rectHeight / 2f) * Math.cos(Math.toRadians(startAngle)));
            // The block centre is half a block height inside the outer radius.
            float rectCenterY = (float) (cY + (innerRadius + rectHeight / 2f) * Math.sin(Math.toRadians(startAngle)));

            // 根据中心点坐标和矩形框的宽度和高度，计算矩形框的左上角和右下角坐标
            RectF rectF = new RectF(rectCenterX - rectWidth / 2f, rectCenterY - rectHeight / 2f, rectCenterX + rectWidth / 2f, rectCenterY + rectHeight / 2f);
            // The angle + 90 rotation lines the width up with the ring and the height with the
            // radius. The save/restore pair confines it to one block.
            canvas.save();
            // 旋转张角
            canvas.rotate(startAngle + 90, rectCenterX, rectCenterY);
            if (i <= position) {
                // Indexed access, so a list given to setBitmapBlocks must reach every index up to
                // position.
                canvas.drawBitmap(bitmapBlocks.get(i), null, rectF, ringPaint);
            } else {
                canvas.drawBitmap(bitmap, null, rectF, ringPaint);
            }

            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // true is returned for every action, keeping the gesture on this view. touchDown fires on
        // DOWN before the position update.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (onGetPositionListener != null){
                        onGetPositionListener.touchDown();
                    }
                }
                dealwithEvent(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release the listener gets the stored position, unless it equals numSegments,
                // which only setPosition or addPosition produce.
                if (position < numSegments && onGetPositionListener != null) {
                    onGetPositionListener.touchUp(position);
                }
                return true;
        }
        return true;
    }

    /**
     * 1、检查触摸点是否位于半环形色块的位置。
     * 2、将该触摸点的位置转换为对应的弧度值，计算得到要选中的单元格的索引，
     * 3、将该索引保存到position变量中。
     * @param event
     */
    private void dealwithEvent(MotionEvent event) {
        // The distance check uses cX, cY from the last onDraw and accepts 3/4 radius to radius,
        // 82.5dp to 110dp by default.
        float x = event.getX();
        float y = event.getY();
        //计算触摸点到中心点的距离
        float distance = (float) Math.sqrt((x - cX) * (x - cX) + (y - cY) * (y - cY));
        //判断触摸点是否位于半环形色块的位置
        if (distance >= radius * 3 / 4f && distance <= radius) {
            //计算触摸点的角度
            double angle = Math.atan2(y - (radius + getPaddingTop() + ovalDistance + ovalRadius * 2), x - (radius + getPaddingLeft() + ovalDistance + ovalRadius * 2));
            // Above the centre atan2 is negative, and this folds it into 0..1 from left to right;
            // straight up gives (1.5 % 2) - 1 = 0.5. Below the centre the value falls in -1..0.
            angle = (angle / Math.PI + 2) % 2 - 1;
            // The segment test then passes only angles above about -0.01, so touches under the
            // centre line are dropped, except next to the left end.
            angle = angle % 2;
            //角度在半环上所占的百分比
            int segment = (int) Math.ceil(angle * 100);
                /*当手指未点击到旋钮染上颜色而是点击到图标下方圆球染上颜色时，若最后一个圆球还没染上颜色时，
                   ceil算出的结果会变为0，进而导致计算出的position为-1*/
            if(segment >= 0){
                // 计算得到要选中的单元格的索引(从0开始)，更新position并重新绘制，用position决定每个单元格的颜色
                position = (int) Math.ceil(angle * 10.0) - 1;
                // Worked values for ceil(angle * 10) - 1: 0.45 gives 4, 0.05 gives 0, and exactly
                // 0 gives -1, which becomes 0 here.
                if (position < 0){
                    position = 0;
                }
                Log.e(TAG, "dealwithEvent: position-->"+position );
                // position has already changed by now; this check only gates the callback and the
                // redraw.
                if (position < numSegments){
                    if (onGetPositionListener != null) {
                        onGetPositionListener.currentPosition(position);
                    }
                    invalidate();
                }
            }
        }
    }

    public void setPosition(int position){
        // Limits the index to 0..numSegments and sends negative values to 1. The listener is not
        // called. numSegments draws like 9, since blocks stop at index 9.
        if (position <= numSegments && position >= 0) {
            this.position = position;
        }else if(position > numSegments){
            this.position = numSegments;
        }else {
            this.position = 1;
        }
        invalidate();
    }

    public interface OnGetPositionListener{
        void currentPosition(int position);
        void touchUp(int position);
        void touchDown();
    }

    /**
     * Increments until numSegments, notifying the listener on each change. At the limit it does
     * nothing.
     */
    public void addPosition(){
        if (position < numSegments){
            position++;
            if (onGetPositionListener != null){
                onGetPositionListener.currentPosition(position);
            }
            invalidate();
        }
    }

    /**
     * Decrements down to 0, which still leaves block 0 filled.
     */
    public void reducePosition(){
        if (position > 0){
            position--;
            if (onGetPositionListener != null){
                onGetPositionListener.currentPosition(position);
            }
            invalidate();
        }

    }

    /**
     * Swaps in the given bitmaps. A later setBlockImage call replaces every entry with a single
     * image.
     */
    public void setBitmapBlocks(List<Bitmap> bitmapBlocks) {
        this.bitmapBlocks.clear();
        this.bitmapBlocks.addAll(bitmapBlocks);
        invalidate();
    }
}
