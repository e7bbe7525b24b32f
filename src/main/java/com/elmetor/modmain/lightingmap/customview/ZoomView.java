/*
 * Draws a zoomable, pannable map made of a grid, device tiles and a center image, all in map
 * coordinates, and turns touches into selection, dragging and callbacks. A single matrix,
 * mScaleMatrix, maps map coordinates to view pixels; onDraw applies it to the canvas, and
 * getRealPoint inverts it so taps, long presses and drags are hit-tested in map space. Device
 * positions are stored as offsets from originX/originY, which onSizeChanged derives from the
 * screen size captured in onMeasure, so measuring and sizing must happen before data is added or
 * hit-tested. Each touch goes first to a GestureDetector for taps and long presses, then to a
 * ScaleGestureDetector and hand-written drag code that either pans the map or moves the tile
 * picked on ACTION_DOWN. The order of blockViews is both the drawing order and the hit-test
 * priority, and entries whose device id is -1 mark where the center image is drawn; results reach
 * the host through OnCallBack.
 */
package com.elmetor.modmain.lightingmap.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libres.R;
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registers itself as its own touch listener and scale listener, so every touch passes through
 * onTouch below and pinch results arrive in onScale.
 */
public class ZoomView extends View implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener {

    public static final float COEFFICIENT_IOS = 2.67f;
    /**
     * Upper bound for the matrix scale during a pinch; at 16 a 45-unit tile is 720 view pixels
     * wide.
     */
    public static final float SCALE_MAX = 16f;

    /**
     * Lower bound that a pinch can shrink to; the initial scale of 4 lies between this and
     * SCALE_MAX.
     */
    private static final float SCALE_MID = 2.0f;
    private static final String TAG = "ZoomView";
    /**
     * Corner radius of each tile background, also reused as the downward offset of the tile's
     * gradient center.
     */
    private static final float BLOCK_BG_ROUND = 5;
    private Paint roundRectPaint;
    private Paint shadowPaint;
    private Bitmap centerBitmap;
    private Bitmap offlineBitmap;
    private Bitmap outSideAppBitmap;
    private Bitmap choiceBitmap;
    private TextPaint describePaint;
    private String describeStr;
    /**
     * Gradient stops for the tile background: the first color sits at the gradient center and the
     * second at the radius, and CLAMP keeps the second color beyond it.
     */
    private int[] bgColors = {Color.parseColor("#E63F3F42"), Color.parseColor("#96FFFFFF")};
    private OnCallBack onCallBack;
    private Paint bitmapPaint;
    private TextPaint textPaint;

    /**
     * Grid line counts, recomputed from height, width and space on every draw.
     */
    int lineNumH;
    int lineNumV;
    /**
     * Screen size taken in onMeasure, not the view size; it bounds the map area, so
     * getWidth()/getHeight() can differ from these.
     */
    private int width;
    private int height;
    private Context mContext;
    private float initTransX;
    private float initTransY;
    /**
     * Multiplied into the matrix around the map center on each onSizeChanged while
     * isLayoutSetScale is true.
     */
    private float initScale = 4f;
    private ScaleGestureDetector mScaleGestureDetector = null;
    /**
     * Scratch buffer shared by getScale, getTransX and getTransY; each of them refills it before
     * reading.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Only postScale with equal factors and postTranslate are applied, so the matrix never rotates
     * or skews and MSCALE_X is the uniform zoom.
     */
    private final Matrix mScaleMatrix = new Matrix();
    private boolean isAutoScale;
    /**
     * When false, onSizeChanged skips applying initScale once and sets the flag back to true.
     */
    private boolean isLayoutSetScale = true;

    private GestureDetector mGestureDetector;
    /**
     * Minimum movement in view pixels, measured as a Euclidean distance, before a move counts as a
     * drag.
     */
    private int mTouchSlop = 5;
    /**
     * Drag state; mLastX/mLastY hold the previous centroid of all pointers and lastPointerCount
     * detects fingers being added or lifted.
     */
    private boolean isCanDrag;
    private int lastPointerCount;
    private float mLastX;
    private float mLastY;
    /**
     * While true, every drag is ignored; a long press on a tile sets it, and only setShowAroundPop
     * clears it.
     */
    private boolean isShowAroundPop = false;
    /**
     * Consulted by checkMatrixBounds and recomputed on each pan move, so an axis on which the
     * content is smaller than the view is not pinned to the borders.
     */
    private boolean isCheckTopAndBottom = true;
    private boolean isCheckLeftAndRight = true;

    /**
     * In map units, so the matrix scales it; at scale 4 this text is 24 pixels tall.
     */
    private int textSize = 6;
    private int textColor = Color.WHITE;
    private Paint linePaint;
    private int lineColor = Color.GRAY;
    private float lineWidth = 0.1f;


    /**
     * Grid spacing in map units, counted outward from the two center axes.
     */
    private int space = 20;
    /**
     * The center area is 75 by 75 map units, centered on the map center.
     */
    private float centerBitmapWidth = 75;
    private float centerBitmapHeight = 75;
    /**
     * Side of each square device tile in map units; half of it, 22.5, is the margin used when
     * clamping dragged tiles.
     */
    private final float AROUND_BITMAP_SIZE = 45f;

    private boolean isFromIOS = false;
    /**
     * Half the side of the selection badge, so the badge is 8 by 8 map units.
     */
    private float choiceRadius = 4F;


    /**
     * Draw order is list order, so later entries are drawn on top and are found first by
     * getAroundTransSelectPos; entries with device id -1 draw the center image.
     */
    private List<SoldafenDevice> blockViews = new ArrayList<>();
    /**
     * Center of centerRectF in map coordinates; device pointX/pointY are offsets from this point.
     */
    private float originX;
    private float originY;
    private RectF centerRectF;
    private boolean isEditType = false;
    /**
     * Index of the entry under the finger, from ACTION_DOWN until ACTION_UP/CANCEL; -1 means none.
     */
    private int aroundTransSelectPos = -1;


    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A hardware layer keeps the many bitmap and gradient draws in onDraw off the software
        // path.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // init must run before initPaint only for mContext; both run before any draw or touch.
        init(context);
        initPaint(context);
    }

    public void setShowAroundPop(boolean showAroundPop) {
        // Only way to clear the flag set by a long press; until it is cleared, drags neither pan
        // the map nor move tiles.
        isShowAroundPop = showAroundPop;
    }

    public List<SoldafenDevice> getBlockViews() {
        return blockViews;
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list are not
     * seen here.
     */
    public void setBlockViews(List<SoldafenDevice> views) {
        blockViews.clear();
        this.blockViews.addAll(views);
        invalidate();
    }


    /**
     * Replaces the entries like setBlockViews, but the new list appears only when the center
     * bitmap is set and invalidate runs.
     */
    public void updateData(List<SoldafenDevice> views, String centerUrl) {
        blockViews.clear();
        this.blockViews.addAll(views);
        // A null url uses the bundled person icon right away and redraws.
        if (centerUrl == null) {
            centerBitmap = BitmapFactory.decodeResource((mContext).getResources(),
                    R.mipmap.icon_elmetor_lighting_map_person);
            invalidate();
            return;
        }

        // Glide loads asynchronously and falls back to the same bundled icon on failure; the
        // callback swaps centerBitmap and triggers the redraw.
        Glide.with(mContext).asBitmap().load(centerUrl).error(R.mipmap.icon_elmetor_lighting_map_person).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                centerBitmap = resource;
                Log.e(TAG, "setData: centerBitmap.width/height-->" + centerBitmap.getWidth() + "/" + centerBitmap.getHeight());
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }


    public boolean isEditType() {
        return isEditType;
    }

    public void setEditType(boolean editType) {
        isEditType = editType;
        invalidate();
    }

    /**
     * Converts a view-pixel point to map coordinates and stores it as an offset from the origin.
     * Example: with scale 4 around (180, 320) and origin (180, 320), view point (220, 320) maps to
     * map x 190, so pointX becomes 10. No clamping or duplicate check is done here.
     */
    public void addData(SoldafenDevice soldafenDevice, float x, float y) {
        float[] points = getRealPoint(x, y);
        float pointX = (points[0] - originX);
        float pointY = (points[1] - originY);
        soldafenDevice.setPointX(pointX);
        soldafenDevice.setPointY(pointY);
        soldafenDevice.setInMap(true);

        blockViews.add(soldafenDevice);
        invalidate();
    }

    /**
     * Matches by MAC rather than identity, so every entry sharing the MAC is removed; the
     * iterator's remove avoids a ConcurrentModificationException during the loop.
     */
    public void deleteData(SoldafenDevice lightBlockView) {
        Iterator<SoldafenDevice> iterator = blockViews.iterator();
        while (iterator.hasNext()) {
            SoldafenDevice next = iterator.next();
            if (next.getDeviceMac().equals(lightBlockView.getDeviceMac())) {
                iterator.remove();
            }
        }
        invalidate();
    }

    private void init(Context context) {
        mContext = context;
        //GestureDetector
        mGestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {

                    // Returning true makes GestureDetector report the second tap's down event as
                    // consumed, so onTouch skips the scale and drag code for it. Having a
                    // double-tap handler also delays single taps until onSingleTapConfirmed.
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        Log.e(TAG, "onDoubleTap: 双击事件------");
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                        Log.e(TAG, "onLongPress: 长按事件---------------");
                        float[] pointTemp = getRealPoint(e.getX(), e.getY());
                        List<SoldafenDevice> resultList = new ArrayList<>();
                        for (int i = 0; i < blockViews.size(); i++) {
                            SoldafenDevice lightBlockView = blockViews.get(i);
                            // Center placeholders are skipped, so a long press never reports them.
                            if (lightBlockView.getDeviceId() == -1) {//---Circle operation
                                continue;
                            }
                            if (isInAroundRange(pointTemp, lightBlockView)) {
                                resultList.add(blockViews.get(i));
                            }
                        }
                        // isShowAroundPop is set only when a callback exists, so without one later
                        // drags still work.
                        if (!resultList.isEmpty()) {
                            if (onCallBack != null) {
                                isShowAroundPop = true;
                                onCallBack.aroundLongClick(resultList.get(resultList.size() - 1));
                            }
                        }
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        Log.e(TAG, "onSingleTapConfirmed: 单击事件----------");
                        float[] pointTemp = getRealPoint(e.getX(), e.getY());
                        // A tap inside the center area may also hit a tile drawn over or under it,
                        // so list positions decide which one was meant.
                        if (isInMiddleRange(pointTemp)) {
                            if (getAroundTransSelectPos(pointTemp) > -1) {
                                Log.e(TAG, "onSingleTapConfirmed: 中心图标和设备图标混合--");
                                // Finds the first center placeholder; with none, lastMiddlePos
                                // stays 0 and any hit tile wins. Example: for [A, center, B], a
                                // tap over A (index 0) and the center gives 1 > 0, so the center
                                // wins because it is drawn over A; a tap over B (index 2) selects
                                // B.
                                int lastMiddlePos = 0;
                                for (int i = 0; i < blockViews.size(); i++) {
                                    SoldafenDevice soldafenDevice = blockViews.get(i);
                                    if (soldafenDevice.getDeviceId() == -1) {
                                        lastMiddlePos = i;
                                        break;
                                    }
                                }

                                int aroundTransSelectPos = getAroundTransSelectPos(pointTemp);
                                if (lastMiddlePos > aroundTransSelectPos) {
                                    Log.e(TAG, "onSingleTapConfirmed: 单击了CenterBitmap--00--");
                                    if (onCallBack != null) {
                                        onCallBack.centerClick();
                                    }
                                } else {
                                    ZoomView.this.aroundTransSelectPos = aroundTransSelectPos;
                                    clickAround(ZoomView.this.aroundTransSelectPos);
                                }
                            } else {
                                Log.e(TAG, "onSingleTapConfirmed: 单击了CenterBitmap--11--");
                                if (onCallBack != null) {
                                    onCallBack.centerClick();
                                }
                            }
                        } else {
                            // Outside the center area the topmost hit entry is used, and
                            // clickAround ignores -1 when nothing was hit.
                            aroundTransSelectPos = getAroundTransSelectPos(pointTemp);
                            clickAround(aroundTransSelectPos);
                        }

                        // Every single tap counts as handled.
                        return true;
                    }
                });
        // The scale detector receives every event that the gesture detector did not consume,
        // through onTouch.
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    /**
     * aroundPos must be -1 or a valid index into blockViews. In edit mode every hit entry, center
     * placeholders included, toggles its selection and no callback fires; otherwise placeholders
     * report centerClick and devices report aroundClick.
     */
    public void clickAround(int aroundPos) {
        if (aroundPos == -1) {
            Log.e(TAG, "onSingleTapConfirmed: 单击了画布---");
            return;
        }
        Log.e(TAG, "onSingleTapConfirmed: 单击了name=" +
                blockViews.get(aroundPos).getModifiedName() + "的Bitmap");
        if (isEditType) {//Current work mode (edit mode, selection mode)
            blockViews.get(aroundPos).setSelect(!blockViews.get(aroundPos).isSelect());
            invalidate();
        } else {
            if (blockViews.get(aroundPos).getDeviceId() == -1) {//---Circle operation
                Log.e(TAG, "onSingleTapConfirmed: 单击了CenterBitmap--22--");
                if (onCallBack != null) {
                    onCallBack.centerClick();
                }
            } else {
                if (onCallBack != null) {
                    onCallBack.aroundClick(blockViews.get(aroundPos));
                }
            }
        }
    }

    /**
     * Same loading path as updateData but leaves the entries unchanged.
     */
    public void setCenterBitmap(String centerUrl) {
        if (centerUrl == null) {
            centerBitmap = BitmapFactory.decodeResource((mContext).getResources(),
                    R.mipmap.icon_elmetor_lighting_map_person);
            invalidate();
            return;
        }

        Glide.with(mContext).asBitmap().load(centerUrl).error(R.mipmap.icon_elmetor_lighting_map_person).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                centerBitmap = resource;
                Log.e(TAG, "onResourceReady: centerBitmap.width/height-->" + centerBitmap.getWidth() + "/" + centerBitmap.getHeight());
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void initPaint(Context context) {
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        //center
        centerBitmap = BitmapFactory.decodeResource((context).getResources(),
                R.mipmap.icon_elmetor_lighting_map_person);
        offlineBitmap = BitmapFactory.decodeResource((context).getResources(),
                R.mipmap.icon_elmetor_lighting_map_offline);
        outSideAppBitmap = BitmapFactory.decodeResource((context).getResources(),
                R.mipmap.icon_elmetor_lighting_map_outside);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        roundRectPaint = new Paint();
        roundRectPaint.setStyle(Paint.Style.FILL);

        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.STROKE);

        //Description text shown under the center image
        describeStr = context.getResources().getString(R.string.app_elmetor_lighting_map_describe);
        describePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        describePaint.setColor(Color.GRAY);
        // Map units again, so the description text grows with the zoom.
        describePaint.setTextSize(6);
    }

    private void initData(Context context) {

    }

    /**
     * Starts an animated zoom toward the absolute scale after a 16 ms delay; focusX/focusY are
     * view pixels that stay fixed while zooming.
     */
    public void setScale(float scale, float focusX, float focusY) {
        postDelayed(new AutoScaleRunnable(scale, focusX, focusY), 16);
    }

    /**
     * Relative translation in view pixels that accumulates on the matrix; unlike a drag, no border
     * check follows.
     */
    public void setTrans(float transX, float transY) {
        mScaleMatrix.postTranslate(transX, transY);
        invalidate();
    }

    //ScaleGestureDetector.OnScaleGestureListener
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Zoom is applied only when growing below SCALE_MAX or shrinking above SCALE_MID, and the
        // factor is clamped so the result lands in [2, 16]. Example: scale 15 with factor 1.2
        // would give 18, so the factor becomes 16/15 ≈ 1.067.
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        if ((scale < SCALE_MAX && scaleFactor > 1.0f) || (scale > SCALE_MID && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < SCALE_MID) {
                scaleFactor = SCALE_MID / scale;
            }
            if (scaleFactor * scale > SCALE_MAX) {
                scaleFactor = SCALE_MAX / scale;
            }
            // Set the proportion of the zoom and the center point of zoom
            mScaleMatrix.postScale(scaleFactor, scaleFactor,
                    detector.getFocusX(), detector.getFocusY());
            // Scaling around the fingers can expose empty space, so the content is pushed back to
            // the borders or centered.
            checkBorderAndCenterWhenScale();
            invalidate();
        }
        // Returning true makes the detector restart its span each event, so scale factors are
        // incremental.
        return true;
    }

    /**
     * Keeps the zoomed content against the borders, or centered when smaller than the view
     */
    private void checkBorderAndCenterWhenScale() {
        // Compares the mapped map area with the view size. When the content is larger, any gap at
        // an edge is closed: with a 360-pixel view and content left at 20, dx becomes -20. When it
        // is smaller, dx = W/2 - right + w/2 centers it: content 100..300 in a 360 view moves by
        // -20 to 80..280.
        RectF rect = getMatrixRectF();
        float dx = 0;
        float dy = 0;
        // These locals shadow the screen-size fields and hold the view's own size.
        int width = getWidth();
        int height = getHeight();
        if (rect.width() >= width) {
            if (rect.left > 0) {
                dx = -rect.left;
            }
            if (rect.right < width) {
                dx = width - rect.right;
            }
        }
        if (rect.height() >= height) {
            if (rect.top > 0) {
                dy = -rect.top;
            }
            if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
        }
        // If the width is less than the width of the control, center it horizontally
        if (rect.width() < width) {
            dx = width * 0.5f - rect.right + 0.5f * rect.width();
        }
        // If the height is less than the height of the control, center it vertically
        if (rect.height() < height) {
            dy = height * 0.5f - rect.bottom + 0.5f * rect.height();
        }
        mScaleMatrix.postTranslate(dx, dy);
    }

    /**
     * get the content bounds after zoom
     */
    private RectF getMatrixRectF() {
        // Maps the whole map area (0, 0, width, height) to view pixels; each call returns a new
        // RectF.
        Matrix matrix = mScaleMatrix;
        RectF rect = new RectF();
        rect.set(0, 0, width, height);
        matrix.mapRect(rect);
        return rect;
    }

    //View.OnTouchListener
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If the gesture detector consumes the event, as on a double tap's down, the scale and
        // drag code does not see it.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Its return value is ignored, so the drag code below also runs during a pinch and follows
        // the centroid of the fingers.
        mScaleGestureDetector.onTouchEvent(event);

        // The centroid of all pointers; on a pointer-up event the lifting finger is still counted.
        float x = 0, y = 0;
        // Get the center point of multiple fingers
        final int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;

        // When the finger count changes, the center point is reset, and you must reset the isCanDrag state,
        // otherwise the picture may jump
        if (pointerCount != lastPointerCount) {
            isCanDrag = false;
            mLastX = x;
            mLastY = y;
        }
        lastPointerCount = pointerCount;
        RectF rectF = getMatrixRectF();
        // getAction keeps the pointer index bits for secondary-pointer events, so
        // ACTION_POINTER_DOWN/UP match no case and are handled only by the pointer-count reset
        // above.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://Keep the parent View from intercepting the drag
                // The parent is blocked from intercepting only when the content is larger than the
                // view; otherwise a scrolling parent may take the gesture.
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                //Find the device block under the finger
                float[] realPoint = getRealPoint(event.getX(), event.getY());
                aroundTransSelectPos = getAroundTransSelectPos(realPoint);
                Log.e(TAG, "onTouch: aroundTransSelectPos-->" + aroundTransSelectPos);
                break;
            case MotionEvent.ACTION_MOVE:
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float dx = x - mLastX;
                float dy = y - mLastY;

                // Once the slop is exceeded, dragging stays on until the pointer count changes.
                // Because mLastX/mLastY update on every move, the slop test uses the movement of
                // one event, not the total distance from the down point.
                if (!isCanDrag) {
                    isCanDrag = isCanDrag(dx, dy);
                }
                if (isCanDrag) {
                    if (!isShowAroundPop) {//While the long-press popup is showing, nothing is moved
                        // The finger's map position becomes the tile center, clamped so the whole
                        // 45-unit tile stays inside the map area. Example: width 360 and finger at
                        // map x 350 exceeds 337.5, so the center is 337.5 and pointX is 337.5 -
                        // originX.
                        if (aroundTransSelectPos != -1) {
                            // Uses the first pointer, not the centroid used for panning.
                            float[] pointRealData = getRealPoint(event.getX(), event.getY());
                            SoldafenDevice lightBlockViewSelectZoomView = blockViews.get(aroundTransSelectPos);
                            if (pointRealData[0] < 22.5f) {
                                lightBlockViewSelectZoomView.setPointX(22.5f - originX);
                            } else if (pointRealData[0] > width - 22.5f) {
                                lightBlockViewSelectZoomView.setPointX(width - 22.5f - originX);
                            } else {
                                lightBlockViewSelectZoomView.setPointX(pointRealData[0] - originX);
                            }

                            if (pointRealData[1] < 22.5f) {
                                lightBlockViewSelectZoomView.setPointY(22.5f - originY);
                            } else if (pointRealData[1] > height - 22.5f) {
                                lightBlockViewSelectZoomView.setPointY(height - 22.5f - originY);
                            } else {
                                lightBlockViewSelectZoomView.setPointY(pointRealData[1] - originY);
                            }
                            invalidate();
                        } else {
                            // Pans the map; an axis on which the content is smaller than the view
                            // is frozen and its border check is switched off.
                            isCheckTopAndBottom = isCheckLeftAndRight = true;
                            if (rectF.width() < getWidth()) {
                                isCheckLeftAndRight = false;
                                dx = 0;
                            }
                            if (rectF.height() < getHeight()) {
                                isCheckTopAndBottom = false;
                                dy = 0;
                            }
                            mScaleMatrix.postTranslate(dx, dy);
                            checkMatrixBounds();
                            invalidate();
                        }
                    }
                }
                // Updated even when no drag happened, so the next dx/dy is relative to this event.
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The touched entry moves to the end of the list, even after a plain tap, so it is
                // drawn on top and wins later hit tests. Example: touching A in [A, B, C] gives
                // [B, C, A].
                if (aroundTransSelectPos > -1) {
                    SoldafenDevice lightBlockViewSelectZoomView = blockViews.get(aroundTransSelectPos);
                    blockViews.remove(aroundTransSelectPos);
                    blockViews.add(lightBlockViewSelectZoomView);
                }

                // Resetting lastPointerCount makes the next down start with a fresh centroid.
                lastPointerCount = 0;
                aroundTransSelectPos = -1;
                if (onCallBack != null) {
                    onCallBack.touchUp();
                }
                break;
        }

        // Every event is consumed, so this view receives the rest of each gesture.
        return true;
    }


    //zoom
    public final float getScale() {
        // Reads the uniform zoom factor; with scale 4 around any point this returns 4.
        mScaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public final float getTransX() {
        mScaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }

    public final float getTransY() {
        mScaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_Y];
    }

    /**
     * Keeps the dragged content against the borders
     */
    private void checkMatrixBounds() {
        // Only edge-pins the content on the axes allowed by the flags; unlike
        // checkBorderAndCenterWhenScale it never centers.
        RectF rect = getMatrixRectF();

        float deltaX = 0, deltaY = 0;
        final float viewWidth = getWidth();
        final float viewHeight = getHeight();
        // Judge the top and bottom, then the left and right
        if (rect.top > 0 && isCheckTopAndBottom) {
            deltaY = -rect.top;
        }
        if (rect.bottom < viewHeight && isCheckTopAndBottom) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.left > 0 && isCheckLeftAndRight) {
            deltaX = -rect.left;
        }
        if (rect.right < viewWidth && isCheckLeftAndRight) {
            deltaX = viewWidth - rect.right;
        }
        mScaleMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Determine whether the move is far enough to count as a drag
     */
    private boolean isCanDrag(float dx, float dy) {
        // Example: a move of (3, 4) gives a distance of 5, which just reaches mTouchSlop.
        return Math.sqrt((dx * dx) + (dy * dy)) >= mTouchSlop;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The map area always equals the full screen size, whatever the measure spec; the measured
        // view size still comes from super.
        width = ScreenUtils.getScreenWidth();
        height = ScreenUtils.getScreenHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Relative translation added to the matrix; calling it twice moves the map twice.
     */
    public void setInitTrans(float transX, float transY) {
        this.initTransX = transX;
        this.initTransY = transY;
        mScaleMatrix.postTranslate(initTransX, initTransY);
        invalidate();
    }

    /**
     * Applies the initial scale and calculates the center area and origin
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e(TAG, "onSizeChanged: --------->" + width + "," + height);
        // postScale multiplies the current matrix, so each size change with the flag set
        // multiplies the zoom by initScale again.
        if (isLayoutSetScale) {
            mScaleMatrix.postScale(initScale, initScale, width / 2f, height / 2f);
        } else {
            isLayoutSetScale = true;
        }

        // Built from the screen size, not w/h. Example: on a 1080x2340 screen the center area
        // spans 502.5..577.5 by 1132.5..1207.5 and the origin is (540, 1170).
        centerRectF = new RectF(width / 2f - centerBitmapWidth / 2, height / 2f - centerBitmapHeight / 2, width / 2f + centerBitmapWidth / 2, height / 2f + centerBitmapHeight / 2);
        originX = centerRectF.centerX();
        originY = centerRectF.centerY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is concatenated so every draw below uses map coordinates; the grid is drawn
        // first so tiles and the center image cover it.
        canvas.save();
        //Processing zoom or drag
        canvas.concat(mScaleMatrix);
        //main logic
        drawBgGridLines(canvas);
        drawAroundBitmap(canvas);
        canvas.restore();
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on delivering onScale calls.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Animates the zoom by 7% per frame toward mTargetScale, then snaps to it exactly. Example:
     * from 4 to 8 the 11th step reaches 4 × 1.07^11 ≈ 8.42, then a factor of 8/8.42 ≈ 0.95 lands
     * on 8.
     */
    public class AutoScaleRunnable implements Runnable {
        static final float BIGGER = 1.07f;
        static final float SMALLER = 0.93f;
        private float tmpScale;
        private float x;
        private float y;
        private float mTargetScale;

        public AutoScaleRunnable(float targetScale, float x, float y) {
            this.mTargetScale = targetScale;
            this.x = x;
            this.y = y;
            Log.e(TAG, "AutoScaleRunnable: getScale-->" + getScale());
            // The direction is fixed from the scale at construction, which setScale does at once,
            // before the delay.
            if (getScale() < mTargetScale) {
                tmpScale = BIGGER;
            } else {
                tmpScale = SMALLER;
            }
        }

        @Override
        public void run() {
            mScaleMatrix.postScale(tmpScale, tmpScale, x, y);
            invalidate();
            // Border correction runs after each step; no SCALE_MID/SCALE_MAX clamp applies, so any
            // target is reached.
            checkBorderAndCenterWhenScale();
            float currentScale = getScale();
            // Keeps stepping every 16 ms until the scale passes the target in the chosen
            // direction.
            if ((tmpScale > 1f && currentScale < mTargetScale)
                    || (tmpScale < 1f && mTargetScale < currentScale)) {
                postDelayed(this, 16);
            } else {
                float deltaScale = mTargetScale / currentScale;
                mScaleMatrix.postScale(deltaScale, deltaScale, x, y);
                checkBorderAndCenterWhenScale();
                invalidate();
                isAutoScale = false;
            }
        }
    }


    /**
     * Draws in map coordinates at centerRectF at full opacity; it runs only for center
     * placeholders in blockViews, so without one no center image is drawn.
     */
    private void drawCenterBitmap(Canvas canvas) {
        //Central content
        canvas.save();
        bitmapPaint.setAlpha(255);
        canvas.drawBitmap(centerBitmap, null, centerRectF, bitmapPaint);
        canvas.restore();

        // The description shows only when there is no real device, meaning the list is empty or
        // holds just one placeholder.
        if (blockViews.isEmpty()
                || (blockViews.size() == 1 && blockViews.get(0).getDeviceId() == -1))//1 -->only center Circle
        {
            //Add some text instructions
            canvas.save();
            // The text block is 195 units wide and shifted 60 left of the 75-unit center area, so
            // both share the same center line: left - 60 + 97.5 = left + 37.5.
            StaticLayout describeStatic = StaticLayout.Builder.obtain(describeStr, 0, describeStr.length(), describePaint, (int) centerBitmapWidth + 120)//Considering font size, increase the width
                    //Arrangement of fonts
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0.0f, 1.2f)
                    .setIncludePad(false)
                    .setEllipsize(TextUtils.TruncateAt.END).build();
            canvas.translate(centerRectF.left - 60f, centerRectF.bottom);
            describeStatic.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Draw image, background, text and select border
     *
     * @param canvas drawing canvas
     */
    private void drawAroundBitmap(Canvas canvas) {

        // Each entry's state comes from a database lookup by MAC: no record means offline, and a
        // record that is not collected means outside; both are drawn dimmed.
        for (int i = 0; i < blockViews.size(); i++) {
            SoldafenDevice lightBlockView = blockViews.get(i);
            if (lightBlockView.getDeviceId() == -1) {//---Circle operation
                drawCenterBitmap(canvas);
                continue;
            }
            canvas.save();
            SoldafenDevice sceneDeviceByMac = DBDeviceData.getSceneDeviceByMac(lightBlockView.getDeviceMac());
            boolean isOffline = sceneDeviceByMac == null;
            boolean isOutSide = !isOffline && !sceneDeviceByMac.isCollect();
            //offline
            if (isOffline || isOutSide) {
                // Alpha 150 of 255 dims the background, icon and name together.
                roundRectPaint.setAlpha(150);
                bitmapPaint.setAlpha(150);
                textPaint.setAlpha(150);

            } else {
                roundRectPaint.setAlpha(255);
                bitmapPaint.setAlpha(255);
                textPaint.setAlpha(255);
            }

            //radial gradient
            //Set parameters
            float bgLeft = originX + lightBlockView.getPointX() - AROUND_BITMAP_SIZE / 2f;
            float bgTop = originY + lightBlockView.getPointY() - AROUND_BITMAP_SIZE / 2f;
            RectF bgRectF = new RectF(bgLeft, bgTop, bgLeft + AROUND_BITMAP_SIZE, bgTop + AROUND_BITMAP_SIZE);
            float cX = (bgRectF.left + bgRectF.right) / 2;
            float cY = (bgRectF.top + bgRectF.bottom) / 2;
            float radius = AROUND_BITMAP_SIZE;
            // The gradient center sits 5 units below the tile center, with a radius equal to the
            // tile side.
            RadialGradient radialGradient = new RadialGradient(cX, cY + BLOCK_BG_ROUND, radius, bgColors, null, Shader.TileMode.CLAMP);


            //Painting
            roundRectPaint.setShader(radialGradient);
            canvas.drawRoundRect(bgRectF, BLOCK_BG_ROUND, BLOCK_BG_ROUND, roundRectPaint);
            canvas.restore();

            //Add content
            canvas.save();
            // cRectF spans 30 by 30 from cX-15 to cX+15 and from cY-7.5 to cY+22.5, so the icon
            // rests on the tile's bottom edge.
            float cCenterW = 15;
            float cCenterH = 15;
            RectF cRectF = new RectF(cX - cCenterW, cY - cCenterW / 2f, cX + cCenterW, cY + cCenterH + cCenterW / 2f);

            Bitmap cContentBitmap = null;
            // Offline entries take the icon from their stored device type; found entries take it
            // from the database record's type.
            if (isOffline) {
                if (lightBlockView.getDeviceType() == 0) {
                    SoldafenBleDevice.getLightType(lightBlockView.getSubDeviceStyle(), lightBlockView.getDeviceMac());
                }
                //offline mode
                cContentBitmap = BitmapFactory.decodeResource((mContext).getResources(),
                        DeviceConfigInfoUtil.getDeviceLightImageId(lightBlockView.getDeviceType()));
            } else {//on line and Validity
                cContentBitmap = BitmapFactory.decodeResource((mContext).getResources(),
                        DeviceConfigInfoUtil.getDeviceLightImageId(sceneDeviceByMac.getDeviceType()));
            }
            canvas.drawBitmap(cContentBitmap, null, cRectF, bitmapPaint);
            canvas.restore();

            //text
            canvas.save();
            // The name wraps in a 35-unit column with at most two lines and ends with an ellipsis;
            // getModifiedName must not be null.
            StaticLayout build = StaticLayout.Builder.obtain(lightBlockView.getModifiedName(),
                    0, lightBlockView.getModifiedName().length(), textPaint,
                    35)
                    //Arrangement of fonts
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0.0f, 1.0f)
                    .setIncludePad(false)
                    .setMaxLines(2)
                    .setEllipsize(TextUtils.TruncateAt.END).build();
            // Indent 5 plus width 35 leaves 5 on the right of the 45-unit tile; a layout shorter
            // than 15 is centered in the top 15 units, so a height of 7 gives an offset of 4.
            canvas.translate(bgLeft + 5, bgTop + (15 > build.getHeight() ? (15 - build.getHeight()) / 2 : 0));
            build.draw(canvas);
            canvas.restore();

            //If it is not available, draw a status badge
            if (isOffline || !sceneDeviceByMac.isCollect()) {
                canvas.save();

                int currentAlpha = bitmapPaint.getAlpha();
                bitmapPaint.setAlpha(255);

                // Both sides come to 30/2 + 5 = 20, so the badge is 20 by 20, centered on the
                // icon's center.
                float innerRadius = (cRectF.right - cRectF.left) / 2 + 5;
                float borderRadius = (cRectF.bottom - cRectF.top) / 2 + 5;
                float scCenterX = cRectF.centerX();
                float scCenterY = cRectF.centerY();
                float left = scCenterX - innerRadius / 2f;
                float top = scCenterY - borderRadius / 2f;
                RectF sCRectF = new RectF(left, top, left + innerRadius, top + borderRadius);

                if (isOffline) {
                    canvas.drawBitmap(outSideAppBitmap, null, sCRectF, bitmapPaint);
                } else {
                    canvas.drawBitmap(offlineBitmap, null, sCRectF, bitmapPaint);
                }
                bitmapPaint.setAlpha(currentAlpha);
                canvas.restore();

            }
            //Selection circle
            if (isEditType && !isOffline) {
                if (!lightBlockView.isSelect()) {
                    choiceBitmap = BitmapFactory.decodeResource((mContext).getResources(),
                            R.mipmap.icon_elmetor_lighting_map_create_group_unselect);
                } else {
                    choiceBitmap = BitmapFactory.decodeResource((mContext).getResources(),
                            R.mipmap.icon_elmetor_lighting_map_create_group_select);
                }
                canvas.save();
                // The badge is centered 2 units inside the tile's top-right corner.
                float ccCenterX = bgRectF.centerX() + bgRectF.width() / 2f - 2;
                float ccCenterY = bgRectF.centerY() - bgRectF.height() / 2f + 2;
                RectF ccDstRect = new RectF(ccCenterX - choiceRadius, ccCenterY - choiceRadius, ccCenterX + choiceRadius, ccCenterY + choiceRadius);
                bitmapPaint.setAlpha(255);
                canvas.drawBitmap(choiceBitmap, null, ccDstRect, bitmapPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Draws both center axes and then parallel lines every space units out to the map edges.
     * Example: height 640 gives lineNumH 32, so 15 lines are drawn below the horizontal axis and
     * 16 above it.
     */
    private void drawBgGridLines(Canvas canvas) {

        this.lineNumH = height / space;
        this.lineNumV = width / space;

        //Draw the axis line first
        canvas.drawLine(0, height / 2f, width, height / 2f, linePaint);
        for (int i = 1; i < lineNumH / 2; i++) {
            canvas.drawLine(0, height / 2f + space * i, width, height / 2f + space * i, linePaint);
        }
        for (int i = lineNumH / 2; i > 0; i--) {
            canvas.drawLine(0, height / 2f - space * i, width, height / 2f - space * i, linePaint);
        }

        canvas.drawLine(width / 2f, 0, width / 2f, height, linePaint);
        for (int i = 1; i < lineNumV / 2; i++) {
            canvas.drawLine(width / 2f + space * i, 0, width / 2f + space * i, height, linePaint);
        }
        for (int i = lineNumV / 2; i > 0; i--) {
            canvas.drawLine(width / 2f - space * i, 0, width / 2f - space * i, height, linePaint);
        }
    }

    /**
     * Determine if it is the point within the central range
     */
    private boolean isInMiddleRange(float[] pointTemp) {
        // pointTemp is in map coordinates; RectF.contains includes the left and top edges but not
        // the right and bottom.
        return centerRectF.contains(pointTemp[0], pointTemp[1]);
    }

    /**
     * Determine if the point lies on the given device block
     *
     * @return true if the block contains the point
     */
    private boolean isInAroundRange(float[] pointTemp, SoldafenDevice lightBlockView) {

        // Rebuilds the same 45-unit box that drawAroundBitmap draws for the entry.
        RectF bitmapRectF = new RectF(lightBlockView.getPointX() + originX - AROUND_BITMAP_SIZE / 2, lightBlockView.getPointY() + originY - AROUND_BITMAP_SIZE / 2,
                lightBlockView.getPointX() + originX + AROUND_BITMAP_SIZE / 2, lightBlockView.getPointY() + originY + AROUND_BITMAP_SIZE / 2);

        return bitmapRectF.contains(pointTemp[0], pointTemp[1]);
    }

    /**
     * Determine which device block is under the point, topmost first
     *
     * @param pointTemp finger coordinates
     * @return index of selected, or -1
     */
    private int getAroundTransSelectPos(float[] pointTemp) {
        // Scans from the end so the topmost drawn entry wins; center placeholders can be returned
        // as well. Example: if entries 0 and 2 both contain the point, 2 is returned.
        for (int i = blockViews.size() - 1; i >= 0; i--) {
            SoldafenDevice lightBlockView = blockViews.get(i);
            RectF bitmapRectF = new RectF(lightBlockView.getPointX() + originX - AROUND_BITMAP_SIZE / 2, lightBlockView.getPointY() + originY - AROUND_BITMAP_SIZE / 2,
                    lightBlockView.getPointX() + originX + AROUND_BITMAP_SIZE / 2, lightBlockView.getPointY() + originY + AROUND_BITMAP_SIZE / 2);

            if (bitmapRectF.contains(pointTemp[0], pointTemp[1])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Forward-maps a single point through the given matrix.
     */
    private PointF getMapPoints(Matrix matrix, float x, float y) {
        float[] dst = {x, y};
        matrix.mapPoints(dst);
        return new PointF(dst[0], dst[1]);
    }

    /**
     * Ray-casting test over the quad LT, LB, RB, RT: counts the edges crossed by a ray from the
     * point toward +x, and horizontal edges are skipped. Example: in the unit square, (0.5, 0.5)
     * crosses only the right edge at x = 1, giving 1 crossing, which means inside.
     */
    private boolean pointInRect(PointF curPoint, PointF pointLT, PointF pointRT, PointF pointLB, PointF pointRB) {
        PointF[] polygon = new PointF[4];
        polygon[0] = pointLT;
        polygon[1] = pointLB;
        polygon[2] = pointRB;
        polygon[3] = pointRT;

        int crossings = 0;
        // Cast a horizontal ray and count edge crossings
        for (int i = 0; i < 4; i++) {
            PointF a = polygon[i];
            PointF b = polygon[(i + 1) % 4];
            if (a.y == b.y) {
                continue;
            }
            if (curPoint.y < Math.min(a.y, b.y)) {
                continue;
            }
            if (curPoint.y > Math.max(a.y, b.y)) {
                continue;
            }
            // Calculate the x coordinate of the ray intersection point
            double x = (double) (curPoint.y - a.y) * (double) (b.x - a.x) / (b.y - a.y) + a.x;
            if (x > curPoint.x) {
                crossings++;
            }
        }
        // Odd number of intersection points, indicating that the point is inside the polygon
        return (crossings % 2 == 1);
    }

    /**
     * Inverts the matrix on each call to turn view pixels into map coordinates. Example: at scale
     * 4 around (180, 320), view (220, 320) becomes (190, 320).
     */
    private float[] getRealPoint(float x, float y) {
        float[] transformPoint = {x, y};
        Matrix tempMatrix = new Matrix();
        mScaleMatrix.invert(tempMatrix);
        tempMatrix.mapPoints(transformPoint);
        return transformPoint;
    }

    /**
     * Forward-maps the center area's center into view pixels, for placing views over the map.
     */
    public float[] getCenterRealPoint() {
        float[] transformPoint = {(centerRectF.left + centerRectF.right) / 2, (centerRectF.top + centerRectF.bottom) / 2};
        mScaleMatrix.mapPoints(transformPoint);
        return transformPoint;
    }

    public float[] getCenterRealLeftTopPoint() {
        float[] transformPoint = {centerRectF.left, centerRectF.top};
        mScaleMatrix.mapPoints(transformPoint);
        return transformPoint;
    }

    //Left top point on screen
    public float[] getAroundRealLeftTopPoint(SoldafenDevice lightBlockView) {
        // The tile's top-left corner in map coordinates, mapped into view pixels.
        float[] transformPoint = {lightBlockView.getPointX() + originX - AROUND_BITMAP_SIZE / 2, lightBlockView.getPointY() + originY - AROUND_BITMAP_SIZE / 2};
        mScaleMatrix.mapPoints(transformPoint);
        return transformPoint;
    }

    /**
     * Tile size in view pixels, for example 180 at scale 4.
     */
    public float getAroundRealWidth(SoldafenDevice lightBlockView) {
        return AROUND_BITMAP_SIZE * getScale();
    }

    public float getAroundRealHeight(SoldafenDevice lightBlockView) {
        return AROUND_BITMAP_SIZE * getScale();
    }

    /**
     * Center area size in view pixels, 300 at scale 4.
     */
    public float getRealCenterHeight() {
        return centerBitmapHeight * getScale();
    }

    public float getRealCenterWidth() {
        return centerBitmapWidth * getScale();
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public boolean isLayoutSetScale() {
        return isLayoutSetScale;
    }

    /**
     * Setting false makes the next onSizeChanged skip the initial zoom.
     */
    public void setLayoutSetScale(boolean layoutSetScale) {
        isLayoutSetScale = layoutSetScale;
    }

    public float getOriginX() {
        return originX;
    }

    /**
     * Overwritten by the next onSizeChanged; changing it shifts every tile, since positions are
     * offsets from it.
     */
    public void setOriginX(float originX) {
        this.originX = originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOriginY(float originY) {
        this.originY = originY;
    }

    /**
     * No invalidate here, so the cleared badges show only at the next redraw.
     */
    public void clearSelect() {
        for (int i = 0; i < blockViews.size(); i++) {
            blockViews.get(i).setSelect(false);
        }
    }


    //CallBack
    public interface OnCallBack {
        /**
         * Center click
         */
        void centerClick();

        /**
         * Periphery click
         */
        void aroundClick(SoldafenDevice lightBlockView);

        /**
         * Long press
         */
        void aroundLongClick(SoldafenDevice lightBlockView);

        /**
         * The finger is raised
         */
        void touchUp();
    }
}
