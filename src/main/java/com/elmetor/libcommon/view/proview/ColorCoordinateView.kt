/*
 * Draws a chromaticity chart: labelled X and Y tick axes, a bitmap scaled into the plot area, a
 * translucent mask with a triangular hole for the selected gamut, and a round indicator filled
 * with the bitmap pixel under it. Chart coordinates become pixels through colorXYToScreenPosition
 * and return through screenPositionToColorXY, where 0.1 on either axis spans axisSegmentWidth
 * pixels and chart y grows upward from the X axis. Touches, setColorXY and toggleMode update
 * currentX/currentY, move the indicator through refreshColorIndicator and report to colorListener.
 * Points outside the triangle are moved onto its nearest edge. All drawing and text measuring
 * share segmentPaint, so each step sets the colour and xfermode it needs.
 */
package com.elmetor.libcommon.view.proview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.elmetor.libcommon.R
import com.elmetor.libcommon.util.ToolUtils

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.sqrt

/**
 * Both axes share one pixel spacing, axisSegmentWidth, so a 0.1 step is the same length on X and
 * Y; axisSegmentHeight is only the length of each tick mark.
 */
class ColorCoordinateView : View {

    /**
     * The X axis has 8 spacings (0.0 to 0.8) and the Y axis 9 (0.0 to 0.9), which init turns into
     * xAxisWidth and yAxisHeight.
     */
    private var xAxisTotalSegmentCount: Int = 8
    //y轴总共多少高度
    private var yAxisHeight: Float = 0f

    //x轴总共多少宽度
    private var xAxisWidth: Float = 0f

    /**
     * Shared by every draw call and by calcTextWidth/calcTextHeight; it is created in initPaint,
     * which init runs before any text is measured.
     */
    private lateinit var segmentPaint: Paint

    //分割高度
    var axisSegmentHeight = 0
    /**
     * isDown is set only when a press lands inside the triangle, and it gates the getMove
     * callback; isMove and isUp are only reset there.
     */
    var isMove = false
    var isDown = false
    var isUp = false

    //测量刻度文字边界
    private var segmentTextRect = Rect()

    //分割宽度
    var axisSegmentWidth = 0
    /**
     * Gap between the Y tick labels and the Y axis line; it is also the gap between the X axis and
     * its labels.
     */
    private var segmentTextMarginLeft = 0f
    /**
     * Screen x of the Y axis line: left padding plus the width of the label "0.9" plus the label
     * gap, so tick labels fit to the left of the axis.
     */
    private var segmentOffsetX = 0f
    /**
     * Outer white ring of the indicator; the coloured fill uses the 1dp smaller radius so a thin
     * white border stays visible.
     */
    private var colorIndicatorRadius = 0
    private var smallColorIndicatorRadius = 0

    //刻度尺颜色
    var segmentColor = 0

    //刻度尺大小
    var segmentTextSize = 0f

    //刻度尺总共多少份
    private var yAxisTotalSegmentCount = 9

    /**
     * Always rescaled to backgroundOriginalWidth by backgroundOriginalHeight, so getColor can
     * index pixels with fixed dimensions whatever the resource size.
     */
    private lateinit var backgroundBitmap: Bitmap
    private val backgroundRectF = RectF()

    /**
     * The bitmap is inset 4dp right of the Y axis and ends 3dp above the X axis; the coordinate
     * conversions add these offsets back.
     */
    private var backgroundMarginLeft = ToolUtils.dip2px(context, 4f)

    //左下角空白
    private var backgroundMarginBottom = ToolUtils.dip2px(context, 3f)

    //默认三个点
    private var pointOne = floatArrayOf(0.1838f, 0.7180f)
    /**
     * The three triangle vertices in chart coordinates. toggleMode points them at the arrays
     * inside the gamut lists, so they are shared, not copied.
     */
    private var pointTwo = floatArrayOf(0.1477f, 0.0368f)
    private var pointThree = floatArrayOf(0.6922f, 0.3017f)
    /**
     * True while a press started on the indicator or inside the triangle; only then do ACTION_MOVE
     * events move the indicator. Cleared on up or cancel.
     */
    private var isTouchColorIndicator = false

    /**
     * Square hit box of side 2 × colorIndicatorRadius around the indicator centre, rebuilt by
     * refreshColorIndicator.
     */
    private var colorIndicatorRectF = RectF()
    private var colorIndicatorPoint = PointF()

    //图的原始宽高
    private val backgroundOriginalWidth = 1240f
    private val backgroundOriginalHeight = 1420f

    //默认白点坐标
    private val whiteColor = floatArrayOf(0.3127f, 0.3290f)

    /**
     * The selected chart coordinate, starting at the white point and reset to it by toggleMode.
     */
    private var currentX = whiteColor[0]
    private var currentY = whiteColor[1]

    //遮罩颜色
    private var maskColor = Color.parseColor("#B41a1a1a")

    //指示器外圈颜色
    private var colorWhite = 0

    /**
     * Reused for both drawing and hit testing; drawTriangle and rebuildTrianglePath each reset and
     * refill it before use.
     */
    private var colorRangePath = Path()
    private var decimalFormat = DecimalFormat("0.0000")
    /**
     * CLEAR erases the pixels it covers inside the saved layer; drawTriangle uses it to cut the
     * triangle out of the mask.
     */
    private val porterDuffXferMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * Vertex order matches pointOne, pointTwo, pointThree: in each list the second point has the
     * smallest x and y, the third the largest x and the first the largest y, as
     * checkAndReturnFixedColorXY needs.
     */
    private val aGamutColor = listOf(
        floatArrayOf(0.1838f, 0.7180f),
        floatArrayOf(0.1477f, 0.0368f),
        floatArrayOf(0.6922f, 0.3017f)
    )
    private val dciP3Color =
        listOf(
            floatArrayOf(0.2650f, 0.69f),
            floatArrayOf(0.15f, 0.06f),
            floatArrayOf(0.68f, 0.32f)
        )
    private val bt709Color =
        listOf(
            floatArrayOf(0.30f, 0.60f), floatArrayOf(0.15f, 0.06f),
            floatArrayOf(0.64f, 0.33f)
        )

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Order matters here: initPaint must come before calcTextWidth, which measures with
     * segmentPaint, and the axis sizes and segmentOffsetX must exist before the bitmap rectangle
     * and the indicator position are computed from them.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorCoordinateView)
        isClickable = true
        initPaint()
        // Spacing defaults to 40.5dp, so the Y axis is 9 × 40.5 = 364.5dp tall and the X axis 8 ×
        // 40.5 = 324dp wide.
        axisSegmentWidth = typedArray.getDimension(
            R.styleable.ColorCoordinateView_x_scale_width,
            ToolUtils.dip2px(context, 40.5f).toFloat()
        ).toInt()
        axisSegmentHeight = typedArray.getDimension(
            R.styleable.ColorCoordinateView_y_scale_height,
            ToolUtils.dip2px(context, 3.5f).toFloat()
        ).toInt()

        yAxisHeight = (axisSegmentWidth * yAxisTotalSegmentCount).toFloat()
        xAxisWidth = (axisSegmentWidth * xAxisTotalSegmentCount).toFloat()

        segmentTextMarginLeft = ToolUtils.dip2px(context, 4f).toFloat()
        segmentOffsetX = paddingLeft + calcTextWidth("0.9") + segmentTextMarginLeft

        colorIndicatorRadius = ToolUtils.dip2px(context, 11f)
        smallColorIndicatorRadius = ToolUtils.dip2px(context, 10f)

        initBackgroundBitmap()

        // The bitmap fills the plot from the top of the view to 3dp above the X axis, starting 4dp
        // right of the Y axis and ending at the last X tick.
        backgroundRectF.top = 0f
        backgroundRectF.left = segmentOffsetX + backgroundMarginLeft
        backgroundRectF.right = backgroundRectF.left + xAxisWidth - backgroundMarginLeft
        backgroundRectF.bottom = backgroundRectF.top + yAxisHeight - backgroundMarginBottom

        refreshColorIndicator(currentX, currentY)

        colorWhite = ContextCompat.getColor(context, com.elmetor.libres.R.color.white)

        // With a plain colour background, the mask takes that colour's RGB with alpha 180 of 255,
        // so the area outside the triangle blends toward the background. With any other or no
        // background the default maskColor stays.
        background.apply {
            when (this) {
                is ColorDrawable -> {
                    val backgroundColor = this.color
                    val r = (backgroundColor shr 16) and 0xFF
                    val g = (backgroundColor shr 8) and 0xFF
                    val b = (backgroundColor shr 0) and 0xFF
                    maskColor = Color.argb(180, r, g, b)
                }
            }
        }
    }

    /**
     * Swaps the triangle vertices for the chosen gamut, moves the indicator back to the white
     * point and reports that colour to the listener even if nothing else changed.
     */
    fun toggleMode(colorSpace: ColorSpace) {
        when (colorSpace) {
            ColorSpace.A_GAMUT -> {
                pointOne = aGamutColor[0]
                pointTwo = aGamutColor[1]
                pointThree = aGamutColor[2]
            }
            ColorSpace.DCP_P3 -> {
                pointOne = dciP3Color[0]
                pointTwo = dciP3Color[1]
                pointThree = dciP3Color[2]
            }
            ColorSpace.BT_709 -> {
                pointOne = bt709Color[0]
                pointTwo = bt709Color[1]
                pointThree = bt709Color[2]
            }
        }
        currentX = whiteColor[0]
        currentY = whiteColor[1]
        refreshColorIndicator(currentX, currentY)
        colorListener?.onColorChanged(getColor(currentX, currentY), currentX, currentY)
    }

    /**
     * Takes chart coordinates, stores the matching screen centre and hit box, and requests a
     * redraw. It does not change currentX/currentY; callers set those first.
     */
    private fun refreshColorIndicator(x: Float, y: Float) {
        val indicatorPoints = colorXYToScreenPosition(floatArrayOf(x, y))
        colorIndicatorPoint.x = indicatorPoints[0]
        colorIndicatorPoint.y = indicatorPoints[1]


        colorIndicatorRectF.left = colorIndicatorPoint.x - colorIndicatorRadius
        colorIndicatorRectF.top = colorIndicatorPoint.y - colorIndicatorRadius
        colorIndicatorRectF.right = colorIndicatorPoint.x + colorIndicatorRadius
        colorIndicatorRectF.bottom = colorIndicatorPoint.y + colorIndicatorRadius
        invalidate()
    }

    /**
     * Sets the tick colour and an 8dp text size; the text size must be in place before
     * segmentOffsetX is measured from label widths.
     */
    private fun initPaint() {
        segmentColor = Color.parseColor("#A5A6A7")
        segmentTextSize = ToolUtils.dip2px(context, 8f).toFloat()
        segmentPaint = Paint()
        segmentPaint.isAntiAlias = true
        segmentPaint.color = segmentColor
        segmentPaint.textSize = segmentTextSize
    }

    private fun initBackgroundBitmap() {
        val originBitmap = BitmapFactory.decodeResource(
            resources,
            com.elmetor.libres.R.drawable.color_coordinate
        )
        backgroundBitmap = Bitmap.createScaledBitmap(
            originBitmap,
            backgroundOriginalWidth.toInt(),
            backgroundOriginalHeight.toInt(),
            true
        )
    }

    /**
     * Layer order: axes and bitmap first, then the mask and the triangle cut-out inside one saved
     * layer, so CLEAR erases only the mask and the bitmap shows through the triangle; the
     * indicator is drawn last, on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Earlier draw steps leave the shared paint set to the indicator colour, so the tick
        // colour is set again each frame.
        segmentPaint.color = segmentColor
        //画y轴
        drawYAxis(canvas)
        //画辅助线X轴
        drawXAxis(canvas)

        canvas.drawBitmap(backgroundBitmap, null, backgroundRectF, segmentPaint)

        // Drawing the mask into its own layer limits the CLEAR path to that layer; drawing it
        // straight onto the canvas would also erase the bitmap and the axes below.
        val sl: Int = canvas.saveLayer(
            backgroundRectF.left,
            backgroundRectF.top,
            backgroundRectF.right,
            backgroundRectF.bottom,
            segmentPaint
        )

        drawMask(canvas)
        drawTriangle(canvas)
        //合成图
        canvas.restoreToCount(sl)

        drawColorIndicator(canvas)
    }

    /**
     * Both dimensions follow the mode of the height spec: when it is AT_MOST the view takes its
     * content size, otherwise the sizes it was given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var heightMeasureSpec = heightMeasureSpec
        val sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // heightMeasureSpec = 0则根据宽度设置高度
        if (heightMeasureSpec == 0) {
            // An unspecified height with no size (a spec equal to 0) becomes AT_MOST, so the
            // content height below is used.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(sizeWidth, View.MeasureSpec.AT_MOST)
        }

        val width: Int = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            //wrap_content
            View.MeasureSpec.AT_MOST -> {
                (segmentOffsetX + xAxisWidth).toInt()
            }
            else -> sizeWidth
        }

        // Content height is the Y axis plus the gap and one line of X labels; with 100px spacing,
        // an 8px gap and 10px text that is 900 + 8 + 10 = 918.
        val height: Int = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> {
                (yAxisHeight + segmentTextMarginLeft + calcTextHeight("0.0")).toInt()
            }
            else -> sizeHeight
        }
        setMeasuredDimension(width, height)
    }

    /**
     * 画刻度尺Y轴
     */
    private fun drawYAxis(canvas: Canvas) {
        canvas.drawLine(
            segmentOffsetX,
            0f,
            segmentOffsetX,
            yAxisHeight,
            segmentPaint
        )

        // Ticks run down from the top: tick i sits at i × spacing and is labelled (9 − i)/10, so i
        // = 1 reads 0.8 and i = 8 reads 0.1; i = 0 shows the axis name instead of 0.9.
        for (i in 0 until yAxisTotalSegmentCount) {
            //分别画Y轴每一个分割线
            val startX: Float = segmentOffsetX
            val endX: Float = startX + axisSegmentHeight
            val y: Float = (i * axisSegmentWidth).toFloat()

            canvas.drawLine(startX, y, endX, y, segmentPaint)
            if (i == 0) {

                val textWidth = calcTextWidth("Y")

                val x: Float = segmentOffsetX - textWidth - segmentTextMarginLeft
                val textY: Float = calcTextHeight("Y").toFloat()

                canvas.drawText("Y", x, textY, segmentPaint)
            } else {
                // Dividing by 10f gives one decimal place, for example (9 − 3)/10f = 0.6 prints
                // "0.6".
                val value = ((9 - i) / 10f).toString()

                val textY: Float = y + calcTextHeight(value) / 2

                // Labels start at the left padding and are vertically centred on their tick by
                // adding half the text height to the baseline.
                canvas.drawText(value, paddingLeft.toFloat(), textY, segmentPaint)
            }
        }
    }


    /**
     * 画刻度尺X轴
     */
    private fun drawXAxis(canvas: Canvas) {

        canvas.drawLine(
            segmentOffsetX,
            this.yAxisHeight,
            segmentOffsetX + xAxisWidth,
            this.yAxisHeight,
            segmentPaint
        )

        // Draws 9 ticks for 8 spacings; the first is labelled "0.0" below and left of the origin,
        // the last shows the axis name, and the rest show i/10 centred under their tick.
        for (i in 0 until xAxisTotalSegmentCount + 1) {
            //分别画X轴每一个分割线
            val startX: Float = segmentOffsetX + (i * axisSegmentWidth)
            val startY: Float = this.yAxisHeight
            val endY = startY - axisSegmentHeight

            canvas.drawLine(startX, startY, startX, endY, segmentPaint)
            if (i == 0) {

                segmentPaint.strokeWidth

                val x: Float = segmentOffsetX - calcTextWidth("0.0") - segmentTextMarginLeft
                val textY: Float =
                    this.yAxisHeight + segmentTextMarginLeft + calcTextHeight("0.0") - 2
                canvas.drawText("0.0", x, textY, segmentPaint)
            } else if (i == xAxisTotalSegmentCount) {
                val textWidthY = calcTextWidth("X")
                val x: Float = startX - textWidthY
                val textY: Float =
                    this.yAxisHeight + segmentTextMarginLeft + calcTextHeight("X") - 2
                canvas.drawText("X", x, textY, segmentPaint)
            } else {
                val value = (i / 10f).toString()
                val x: Float = startX - calcTextWidth(value) / 2
                val textY: Float =
                    this.yAxisHeight + segmentTextMarginLeft + calcTextHeight(value) - 2
                canvas.drawText(value, x, textY, segmentPaint)
            }
        }
    }


    private fun drawMask(canvas: Canvas) {
        // maskColor covers the whole bitmap rectangle; drawTriangle then erases the gamut area
        // from it.
        segmentPaint.color = maskColor
        canvas.drawRect(backgroundRectF, segmentPaint)
    }

    private fun drawTriangle(canvas: Canvas) {

        segmentPaint.color = 0xFFFFFF
        // With CLEAR the paint colour has no effect; only the path's coverage counts.
        segmentPaint.xfermode = porterDuffXferMode

        colorRangePath.reset()

        val firstScreenPosition = colorXYToScreenPosition(pointOne)
        colorRangePath.moveTo(firstScreenPosition[0], firstScreenPosition[1])

        val posTwo = colorXYToScreenPosition(pointTwo)
        colorRangePath.lineTo(posTwo[0], posTwo[1])

        val posThree = colorXYToScreenPosition(pointThree)
        colorRangePath.lineTo(posThree[0], posThree[1])
        colorRangePath.close()

        canvas.drawPath(colorRangePath, segmentPaint)
        // The xfermode must be cleared here, or the indicator drawn later with the same paint
        // would erase pixels instead of painting them.
        segmentPaint.xfermode = null
    }

    private fun drawColorIndicator(canvas: Canvas) {
        segmentPaint.color = colorWhite
        canvas.drawCircle(
            colorIndicatorPoint.x,
            colorIndicatorPoint.y,
            colorIndicatorRadius.toFloat(),
            segmentPaint
        )

        // The inner disc shows the bitmap pixel at the selected coordinate, so the indicator
        // matches the colour reported to the listener.
        segmentPaint.color = getColor(currentX, currentY)
        canvas.drawCircle(
            colorIndicatorPoint.x,
            colorIndicatorPoint.y,
            smallColorIndicatorRadius.toFloat(),
            segmentPaint
        )

    }

    /**
     * Converts chart coordinates to bitmap pixels. The scale factors cancel the spacing: the width
     * term is 8 × spacing, so canvasX = x × 1240/8 = x × 1550, and x = 0.8 lands on 1240, the
     * right edge; canvasY = (0.9 − y) × 1420/9, so y = 0 lands on 1420, the bottom row.
     */
    private fun getColor(x: Float, y: Float): Int {
        val xPercent = backgroundOriginalWidth / (backgroundRectF.width() + backgroundMarginLeft)
        val yPercent = backgroundOriginalHeight / (backgroundRectF.height() + backgroundMarginBottom)
        val canvasX = x * 10 * axisSegmentWidth * xPercent
        val canvasY = (0.9f - y) * 10 * axisSegmentWidth * yPercent

        // A coordinate past the right or bottom of the bitmap returns 0 instead of reading a
        // pixel.
        if (canvasX > backgroundBitmap.width || canvasY > backgroundBitmap.height) {
            return 0
        }

        return backgroundBitmap.getPixel(canvasX.toInt(), canvasY.toInt())
    }

    /**
     * Both text helpers write into the shared segmentTextRect and return tight glyph bounds, not
     * font metrics, so "0.9" and "Y" can measure differently.
     */
    private fun calcTextWidth(content: String): Int {
        segmentPaint.getTextBounds(content, 0, content.length, segmentTextRect)
        return (segmentTextRect.width())
    }

    private fun calcTextHeight(content: String): Int {
        segmentPaint.getTextBounds(content, 0, content.length, segmentTextRect)
        return (segmentTextRect.height())
    }

    /**
     * Edges count as hits; the box is the square around the indicator, so its corners also hit
     * although they lie outside the drawn circle.
     */
    private fun isTouchColorIndicator(x: Float, y: Float): Boolean {
        return x >= colorIndicatorRectF.left && x <= colorIndicatorRectF.right && y >= colorIndicatorRectF.top && y <= colorIndicatorRectF.bottom
    }

    /**
     * The hit test rebuilds the triangle path from the current gamut points, so it does not
     * depend on a prior draw. Coordinates are truncated to whole pixels.
     */
    private fun checkIfPositionInTriangle(x: Float, y: Float): Boolean {
        rebuildTrianglePath()
        // Region.setPath rasterises the path inside a clip region made from its bounds, and
        // contains then tests one whole pixel.
        val region = Region()
        val rectF = RectF()
        colorRangePath.computeBounds(rectF, true)
        region.setPath(
            colorRangePath,
            Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt())
        )

        return region.contains(
            x.toInt(),
            y.toInt()
        )
    }

    private fun rebuildTrianglePath() {
        colorRangePath.reset()
        val posOne = colorXYToScreenPosition(pointOne)
        colorRangePath.moveTo(posOne[0], posOne[1])
        val posTwo = colorXYToScreenPosition(pointTwo)
        colorRangePath.lineTo(posTwo[0], posTwo[1])
        val posThree = colorXYToScreenPosition(pointThree)
        colorRangePath.lineTo(posThree[0], posThree[1])
        colorRangePath.close()
    }

    /**
     * Stops parent scrolling views from taking the gesture once a press starts, and lets them
     * intercept again after the finger lifts.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A press inside the triangle moves the indicator there at once; a press on the indicator
     * alone only starts a drag. A press on neither hands the gesture back to the parent. The
     * result comes from View's default handling, which counts the clickable view as consuming the
     * events.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The flag is only set here, never cleared, so a press inside the triangle below
                // still starts a drag.
                if (isTouchColorIndicator(x, y)) {
                    isTouchColorIndicator = true
                }

                if (checkIfPositionInTriangle(x, y)) {
                    isTouchColorIndicator = true
                    isDown = true
                    isMove = false
                    isUp = false
                    colorListener?.getDown()
                    val xy = screenPositionToColorXY(x, y)
                    currentX = xy[0]
                    currentY = xy[1]
                    refreshColorIndicator(xy[0], xy[1])
                    colorListener?.onColorChanged(getColor(currentX, currentY), currentX, currentY)
                } else if (!isTouchColorIndicator) {
                    // The press missed both the triangle and the indicator, so the parent may
                    // scroll again, undoing the request made in dispatchTouchEvent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Moves outside the triangle are placed on the nearest edge, so the indicator slides
            // along the border instead of stopping.
            MotionEvent.ACTION_MOVE -> {
                if (isTouchColorIndicator) {
                    //点在三角形内
                    if (checkIfPositionInTriangle(x, y)) {

                        val xy = screenPositionToColorXY(x, y)
                        currentX = xy[0]
                        currentY = xy[1]
                        refreshColorIndicator(xy[0], xy[1])
                    } else {//点不在三角形内，寻找最近的点
                        fixAndRefreshColorIndicator(x, y)
                    }
                    if (isDown) {
                        isDown = true
                        colorListener?.getMove()
                    }
                    // Called on every move of a drag, even when the coordinate did not change.
                    colorListener?.onColorChanged(getColor(currentX, currentY), currentX, currentY)
                }
            }
            // Ends any drag; getUp is sent for every up or cancel, including ones where no drag
            // started.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isTouchColorIndicator = false
                colorListener?.getUp()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Moves the indicator to the closest point on the triangle's border, through screen space so
     * the distances are in pixels.
     */
    private fun fixAndRefreshColorIndicator(x: Float, y: Float) {
        val floatArray = calcNearestPoint(x, y, -1)
        val xy = screenPositionToColorXY(floatArray[0], floatArray[1])
        currentX = xy[0]
        currentY = xy[1]
        refreshColorIndicator(xy[0], xy[1])
    }

    /**
     * Finds which of the three edges is nearest the screen point. axis −1 returns the closest
     * point on that edge; axis 0 keeps x and returns the y on the edge's line at that x; axis 1
     * keeps y and returns the matching x. Axis 0 and 1 use the full line through the two vertices,
     * so the result is not clamped to the edge's ends.
     */
    private fun calcNearestPoint(x: Float, y: Float, axis: Int): FloatArray {
        val pointOneFloat: FloatArray = colorXYToScreenPosition(pointOne)
        val pointTwoFloat: FloatArray = colorXYToScreenPosition(pointTwo)
        val pointThreeFloat: FloatArray = colorXYToScreenPosition(pointThree)

        val arrayPointOneToPointTwoDistance =
            calcDistance(
                pointOneFloat[0],
                pointOneFloat[1],
                pointTwoFloat[0],
                pointTwoFloat[1], x, y
            )

        val arrayPointOneToPointThreeDistance =
            calcDistance(
                pointOneFloat[0],
                pointOneFloat[1],
                pointThreeFloat[0],
                pointThreeFloat[1], x, y
            )
        val arrayPointTwoToPointThreeDistance =
            calcDistance(
                pointTwoFloat[0],
                pointTwoFloat[1],
                pointThreeFloat[0],
                pointThreeFloat[1], x, y
            )

        // Holds the two vertices of the chosen edge as x0, y0, x1, y1 for the axis cases below.
        var nearestDistancePoint =
            floatArrayOf(pointOneFloat[0], pointOneFloat[1], pointTwoFloat[0], pointTwoFloat[1])

        var minDistance = arrayPointOneToPointTwoDistance[2]

        var minX = arrayPointOneToPointTwoDistance[0]
        var minY = arrayPointOneToPointTwoDistance[1]

        // Strict comparisons mean that on a tie the earlier edge in the order one–two, one–three,
        // two–three wins.
        if (minDistance > arrayPointOneToPointThreeDistance[2]) {
            minDistance = arrayPointOneToPointThreeDistance[2]
            nearestDistancePoint = floatArrayOf(
                pointOneFloat[0],
                pointOneFloat[1],
                pointThreeFloat[0],
                pointThreeFloat[1]
            )
            minX = arrayPointOneToPointThreeDistance[0]
            minY = arrayPointOneToPointThreeDistance[1]
        }

        if (minDistance > arrayPointTwoToPointThreeDistance[2]) {
            nearestDistancePoint = floatArrayOf(
                pointTwoFloat[0],
                pointTwoFloat[1],
                pointThreeFloat[0],
                pointThreeFloat[1]
            )
            minX = arrayPointTwoToPointThreeDistance[0]
            minY = arrayPointTwoToPointThreeDistance[1]
        }

        // Example for axis 0 with edge (0,0)–(10,20) and x = 4: y = (4 − 0) × 20/10 + 0 = 8.
        when (axis) {
            0 -> {//x轴
                minX = x
                minY =
                    (x - nearestDistancePoint[0]) * (nearestDistancePoint[3] - nearestDistancePoint[1]) / (nearestDistancePoint[2] - nearestDistancePoint[0]) + nearestDistancePoint[1]
            }
            1 -> {//y轴

                minX =
                    (y - nearestDistancePoint[1]) * (nearestDistancePoint[2] - nearestDistancePoint[0]) / (nearestDistancePoint[3] - nearestDistancePoint[1]) + nearestDistancePoint[0]
                minY = y

            }
        }

        return floatArrayOf(minX, minY)
    }


    /**
     * 将屏幕上的点坐标转化为颜色坐标
     * @param x,y 需要转换的坐标
     */
    private fun screenPositionToColorXY(x: Float, y: Float): FloatArray {
        // Inverse of colorXYToScreenPosition: one axis unit of 0.1 spans axisSegmentWidth pixels,
        // so x = (screenX - segmentOffsetX - segmentTextMarginLeft + backgroundMarginLeft) /
        // axisSegmentWidth / 10. Rounding to four places through String.format uses Locale.US so
        // the digits and the dot decimal separator can be parsed by toFloat.
        var xPoint = String.format(
            Locale.US,
            "%.4f",
            ((x - segmentOffsetX - segmentTextMarginLeft + backgroundMarginLeft) / axisSegmentWidth / 10f)
        ).replace(",", ".").toFloat()
        // Example with 100px spacing and a 9px bottom margin: screen y 562 gives (562 + 9)/100/10
        // = 0.571, and 0.9 − 0.571 = 0.329.
        var yPoint = String.format(
            Locale.US,
            "%.4f",
            0.9f - ((y + backgroundMarginBottom) / axisSegmentWidth / 10f)
        ).replace(",", ".").toFloat()
        return floatArrayOf(xPoint, yPoint)
    }

    /**
     * 将点颜色坐标系换算成屏幕上的点坐标
     * @param floatArray 需要转换的坐标点
     */
    private fun colorXYToScreenPosition(floatArray: FloatArray): FloatArray {

        // x = 0.3127 with 100px spacing lies 312.7px right of the Y axis; the label gap and the
        // 4dp margin are both 4dp, so they cancel.
        val x =
            segmentOffsetX + floatArray[0] * 10 * axisSegmentWidth - segmentTextMarginLeft + backgroundMarginLeft

        // Chart y counts up from the X axis, which sits at 9 × spacing, so y = 0.329 gives 100 ×
        // (9 − 3.29) − 9 = 562 with a 9px bottom margin.
        val y =
            axisSegmentWidth * (9 - floatArray[1] * 10) - backgroundMarginBottom

        return floatArrayOf(x, y)
    }

    /**
     * Projects point (x2, y2) onto the segment from (x0, y0) to (x1, y1) and returns the closest
     * point on it and its distance.
     */
    private fun calcDistance(
        x0: Float, y0: Float,
        x1: Float, y1: Float,
        x2: Float, y2: Float
    ): FloatArray {
        val cross = (x1 - x0) * (x2 - x0) + (y1 - y0) * (y2 - y0)
        val d2 = (x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0)
        var r = cross / d2

        // Clamping r to 0..1 keeps the result between the segment's ends. Example: segment
        // (0,0)–(10,0) and point (15,3) give r = 150/100 = 1.5, clamped to 1, so the point is
        // (10,0) at distance √34 ≈ 5.83.
        if (r > 1f) {
            r = 1f
        }
        if (r < 0f) {
            r = 0f
        }
        val px = x0 + (x1 - x0) * r
        val py = y0 + (y1 - y0) * r

        return floatArrayOf(
            px,
            py,
            sqrt(((px - x2) * (px - x2) + (py - y2) * (py - y2)).toDouble()).toFloat()
        )

    }

    /**
     * Sets the selection from outside. A point inside the triangle is kept as given; one outside
     * is moved to the nearest edge and comes back rounded to four decimals. The listener is
     * notified in both cases.
     */
    fun setColorXY(colorX: Float, colorY: Float) {
        val screenPosition = colorXYToScreenPosition(floatArrayOf(colorX, colorY))

        if (checkIfPositionInTriangle(screenPosition[0], screenPosition[1])) {
            currentX = colorX
            currentY = colorY
            refreshColorIndicator(colorX, colorY)
        } else {
            fixAndRefreshColorIndicator(screenPosition[0], screenPosition[1])

        }

        colorListener?.onColorChanged(getColor(currentX, currentY), currentX, currentY)
    }

    /**
     * Returns a new array, so changing it does not move the indicator.
     */
    fun getColorXY(): FloatArray {
        return floatArrayOf(currentX, currentY)
    }

    fun getCurrentColor(): Int {
        return getColor(currentX, currentY)
    }

    //isX为true时修正x轴,否则修正y轴
    fun checkAndReturnFixedColorXY(colorX: Float, colorY: Float, isX: Boolean): FloatArray {

        // Used when one coordinate is edited: isX clamps x to the range between the leftmost and
        // rightmost vertex, otherwise y between the lowest and highest. If the point is still
        // outside, the other coordinate is moved onto the nearest edge's line at the kept value.
        // Example for the BT_709 set: x = 0.7 becomes 0.64.
        var xPoint = colorX
        var yPoint = colorY

        if (isX) {
            if (xPoint < pointTwo[0]) {
                xPoint = pointTwo[0]
            } else if (xPoint > pointThree[0]) {
                xPoint = pointThree[0]
            }

        } else {
            if (yPoint < pointTwo[1]) {
                yPoint = pointTwo[1]
            } else if (yPoint > pointOne[1]) {
                yPoint = pointOne[1]
            }
        }

        // The view's state is not changed; only the corrected pair is returned.
        val floatArray = colorXYToScreenPosition(floatArrayOf(xPoint, yPoint))
        return if (checkIfPositionInTriangle(floatArray[0], floatArray[1])) {
            floatArrayOf(xPoint, yPoint)
        } else {
            val nearestPoint =
                calcNearestPoint(floatArray[0], floatArray[1], if (!isX) 1 else 0)
            val xyPosition = screenPositionToColorXY(nearestPoint[0], nearestPoint[1])
            floatArrayOf(xyPosition[0], xyPosition[1])
        }
    }

    /**
     * Receives the bitmap colour and chart coordinates on every selection change, plus press, drag
     * and release events from touches.
     */
    var colorListener: ColorListener? = null

    interface ColorListener {
        fun onColorChanged(color: Int, colorX: Float, colorY: Float)
        fun getMove()
        fun getDown()
        fun getUp()
    }

    /**
     * Selects which vertex list toggleMode copies into pointOne, pointTwo and pointThree.
     */
    enum class ColorSpace {
        A_GAMUT, DCP_P3, BT_709
    }

}
