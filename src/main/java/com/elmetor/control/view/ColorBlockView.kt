/*
 * Draws numbered, rounded color blocks centered in the view, in one row or in rows of four, and
 * turns taps on a block into a selected index. It can also draw a bracket with a lock icon over a
 * range of blocks, and a selection overlay. Setters store the new value, then call invalidate when
 * only drawing changes or requestLayout when sizes change. onDraw picks the one-row or two-row
 * routine; each one recomputes every block's RectF in blockRectFList, paints blocks and labels,
 * then the lock marker, then highlight strokes and masks. The gesture detector hit-tests those
 * same rectangles, so a tap is matched against the positions from the most recent draw.
 */
package com.elmetor.control.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Range
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.elmetor.libres.R
import kotlin.math.abs

class ColorBlockView : View {

    /**
     * Forces the one-row layout even with more than four colors; otherwise onDraw picks the row
     * count from the color count.
     */
    var isSingleLine = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Recomputed from width and height at the start of every onDraw, so both always match the
     * current view size.
     */
    private var centerX = 0
    private var centerY = 0

    /**
     * Holds one rectangle per entry of colorList, kept the same length by checkBlockRectFList; the
     * draw routines overwrite the bounds and onSingleTapUp hit-tests them.
     */
    private var blockRectFList = ArrayList<RectF>()
    var blockSpacing = DEFAULT_BLOCK_SPACING
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Block fills, highlight strokes and masks all share this paint, so each drawing step sets its
     * own style and color before use.
     */
    private var mBlockPaint = Paint()

    /**
     * Color, width and style are reapplied from the lock properties on every draw, so those
     * properties' setters need only invalidate.
     */
    private var mLockPaint = Paint()

    /**
     * Called with the tapped block index after selectedItem has already been updated.
     */
    private var onItemClickListener: ((index: Int) -> Unit)? = null

    /**
     * Index into colorList; each block index is compared against it when showSelectState is on.
     */
    var selectedItem = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Inclusive range of locked block indices; lower and upper index blockRectFList directly, so
     * both must be valid colorList indices while the lock is shown.
     */
    var lockRange: Range<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    var showLock = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When on, selected blocks get a white outline and the rest get a mask, drawn after the blocks
     * and the lock marker.
     */
    var showSelectState = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Must be non-null while the lock is drawn, since every lock routine dereferences it with !!
     * for its width, its height and the drawBitmap call.
     */
    var lockBitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Starts as a copy of DEFAULT_COLOR_LIST, so clearing it in the setter never alters the shared
     * default list.
     */
    var colorList: ArrayList<Int> = ArrayList(DEFAULT_COLOR_LIST)
        set(value) {
            // A list shorter than MIN_COLOR_NUMBER throws before anything changes, so the current
            // colors and rectangles stay as they were.
            if (value.size < MIN_COLOR_NUMBER) {
                throw Exception("The list of colors must be at least $MIN_COLOR_NUMBER.")
            }
            // The items are copied into the held list and the caller's reference is not kept, so
            // later edits to the caller's list do not reach the view.
            field.clear()
            field.addAll(value)
            // Resizes the rectangle list to the new color count before the next draw indexes into
            // it by color index.
            checkBlockRectFList()
            requestLayout()
        }

    /**
     * Width of each block in pixels; together with blockSpacing it drives the horizontal centering
     * math in both draw routines.
     */
    var blockWidth = DEFAULT_BLOCK_SIZE
        set(value) {
            field = value
            requestLayout()
        }

    var blockHeight = DEFAULT_BLOCK_SIZE
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Corner radius in pixels for blocks, highlights and masks; the lock bracket also uses it for
     * arc size and line offsets.
     */
    var blockRadius = DEFAULT_BLOCK_RADIUS
        set(value) {
            field = value
            invalidate()
        }

    var unselectedAlpha = DEFAULT_UNSELECTED_ALPHA
        set(value) {
            field = value
            invalidate()
        }

    var lockLineColor = DEFAULT_LOCK_LINE_COLOR
        set(value) {
            field = value
            invalidate()
        }

    var lockLineWidth = DEFAULT_LOCK_LINE_WIDTH
        set(value) {
            field = value
            invalidate()
        }

    var lockMargin = DEFAULT_LOCK_MARGIN
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Draws the 1-based block numbers; the textColor and textSize setters update it directly,
     * whereas the lock paint is refreshed during drawing.
     */
    private var mTextPaint = Paint()

    var textColor = DEFAULT_TEXT_COLOR
        set(value) {
            field = value
            mTextPaint.color = value
            invalidate()
        }

    var textSize = DEFAULT_TEXT_SIZE
        set(value) {
            field = value
            mTextPaint.textSize = value
            invalidate()
        }

    /**
     * The one-argument form passes only the context; the three-argument form passes 0 as
     * defStyleRes.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Runs after the property initializers above it, so the paints read the default lock and text
     * values; mDetector, declared further down, is created after this block.
     */
    init {
        mBlockPaint.isAntiAlias = true
        mBlockPaint.strokeWidth = 2f

        mLockPaint.isAntiAlias = true
        mLockPaint.style = Paint.Style.FILL
        mLockPaint.color = lockLineColor
        mLockPaint.strokeWidth = lockLineWidth

        // Gives blockRectFList one RectF per default color so the first draw can index it.
        checkBlockRectFList()

        // Loads a default lock icon, so the lock can be shown without the caller supplying a
        // bitmap.
        lockBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_elmetor_icon_lock)

        mTextPaint.isAntiAlias = true
        mTextPaint.color = textColor
        mTextPaint.textSize = textSize
        // Centered alignment lets the label be drawn at x = 0 after the canvas is translated to
        // the block center.
        mTextPaint.textAlign = Paint.Align.CENTER

    }

    /**
     * 设置色块尺寸：正方形
     */
    fun setBlockSize(size: Int) {
        // Each assignment already requests layout through its own setter; setting both makes the
        // blocks square.
        blockWidth = size
        blockHeight = size
        requestLayout()
    }

    /**
     * ### 检查色块的容器集合，
     * 若容器数量大于色块数量，则进行删减；
     * 反之则补充增添.
     */
    private fun checkBlockRectFList() {
        // A positive delta means surplus rectangles and a negative one means missing ones.
        // Example: 7 rectangles and 5 colors give delta 2, so the last two are removed; 5
        // rectangles and 7 colors give -2, so two empty RectF are appended.
        val delta = blockRectFList.size - colorList.size
        when {
            delta > 0 -> {
                repeat(delta) { blockRectFList.removeLast() }
            }
            delta < 0 -> {
                var calculationDelta = delta
                while (calculationDelta < 0) {
                    blockRectFList.add(RectF())
                    calculationDelta += 1
                }
            }
        }
    }

    /**
     * 色块Item的点击回调.
     *
     * @param function 回调参数item的索引：[Int]
     */
    fun setOnItemClickListener(function: (index: Int) -> Unit) {
        this.onItemClickListener = function
    }

    /**
     * Both routines write into blockRectFList, so hit testing only sees block positions after at
     * least one draw; before that every rect is empty and no tap matches.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        centerX = width / 2
        centerY = height / 2
        // Up to four colors always go in one row; five or more use two rows unless isSingleLine is
        // set.
        if (isSingleLine || colorList.size <= 4) {
            drawSingleLine(canvas)
        } else {
            drawTwiceLine(canvas)
        }
    }

    /**
     * 绘制单排色块
     */
    private fun drawSingleLine(canvas: Canvas) {
        // 为了方便定位，先算出左右两边空白宽度
        val middleIndex = colorList.size / 2
        // Finds the x of the first block so the row is centered on centerX. Example with centerX
        // 200, blockWidth 40 and spacing 16: four colors (even, middleIndex 2) give 200 - 80 - 24
        // = 96, so blocks start at 96, 152, 208 and 264 and end at 304; three colors (odd,
        // middleIndex 1) give 200 - 60 - 16 = 124 and end at 276. Both rows are symmetric about
        // 200.
        val leftAreaWidth: Double =
            if (middleIndex * 2 == colorList.size) {
                centerX - blockWidth * middleIndex - (middleIndex - .5) * blockSpacing
            } else {
                centerX - blockWidth * (middleIndex + .5) - blockSpacing * middleIndex
            }
        // Uses integer division; block tops sit half a block above centerY, and the lock bracket
        // uses this line as its base.
        val paddingTop = centerY - blockHeight / 2

        colorList.forEachIndexed { index, color ->
            val left = (leftAreaWidth + blockWidth * index + blockSpacing * index).toFloat()
            val top = paddingTop.toFloat()
            val right = left + blockWidth
            val bottom = top + blockHeight
            // Stores the bounds so the lock marker, the selection overlay and tap handling can
            // reuse them.
            blockRectFList[index].set(left, top, right, bottom)
            mBlockPaint.color = color
            mBlockPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(blockRectFList[index], blockRadius.toFloat(), blockRadius.toFloat(), mBlockPaint)

            /* 绘制文本 */
            canvas.save()
            // save and restore keep this translation from shifting the blocks drawn afterwards.
            canvas.translate(blockRectFList[index].centerX(), blockRectFList[index].centerY())
            val text = (index + 1).toString()
            mTextPaint.measureText(text)
            // ascent is negative and descent positive, so |ascent + descent| / 2 moves the
            // baseline down by half the glyph height and centers the number vertically on the
            // block.
            canvas.drawText(text, 0f, mTextPaint.run { abs(ascent() + descent()) / 2 }, mTextPaint)
            canvas.restore()
        }

        // The lock is drawn only when showLock is on and a range is set.
        if (showLock && lockRange != null) {
            mLockPaint.color = lockLineColor
            mLockPaint.strokeWidth = lockLineWidth
            mLockPaint.style = Paint.Style.FILL
            lockRange?.let { range ->
                /*##################################### 绘制上部锁定效果 #############################################*/
                val leftCenterX = (blockRectFList[range.lower].centerX())
                val rightCenterX = (blockRectFList[range.upper].centerX())
                val lockLocationX = (rightCenterX + leftCenterX) / 2
                val lockLocationY = paddingTop - lockMargin
                // The horizontal bar is split in two so that it stops on each side of the icon;
                // each outer end is pulled in by half the radius to meet the corner arcs.
                canvas.drawLine(
                        leftCenterX + blockRadius / 2,
                        lockLocationY.toFloat(),
                        lockLocationX - lockBitmap.run { this!!.width / 2 },
                        lockLocationY.toFloat(),
                        mLockPaint
                )
                canvas.drawLine(
                        lockLocationX + lockBitmap.run { this!!.width / 2 },
                        lockLocationY.toFloat(),
                        rightCenterX - blockRadius / 2,
                        lockLocationY.toFloat(),
                        mLockPaint
                )
                // The vertical legs rise from the top of each end block and stop half a radius
                // below the bar, where the arcs take over.
                canvas.drawLine(leftCenterX, paddingTop.toFloat(), leftCenterX, (lockLocationY + blockRadius / 2).toFloat(), mLockPaint)
                canvas.drawLine(rightCenterX, paddingTop.toFloat(), rightCenterX, (lockLocationY + blockRadius / 2).toFloat(), mLockPaint)

                // The arcs are outlines, so the style switches to STROKE; each arc sits in a box
                // one radius wide whose top is at lockLocationY.
                mLockPaint.style = Paint.Style.STROKE
                // 起始角度为顺时钟方向，0度为3点钟方向
                /* draw left arc */
                val leftArcLeft = leftCenterX
                val leftArcTop = lockLocationY.toFloat()
                val leftArcRight = leftCenterX + blockRadius
                val leftArcBottom = (lockLocationY + blockRadius).toFloat()
                // Angles run clockwise from three o'clock: the left arc covers 150 to 300 degrees
                // and the right arc sweeps from 30 back to -120, rounding the corners where the
                // legs meet the bar.
                canvas.drawArc(leftArcLeft.toFloat(), leftArcTop, leftArcRight.toFloat(), leftArcBottom, 150f, 150f, false, mLockPaint)
                /* draw right arc */
                val rightArcLeft = rightCenterX - blockRadius
                val rightArcTop = lockLocationY.toFloat()
                val rightArcRight = rightCenterX.toFloat()
                val rightArcBottom = (lockLocationY + blockRadius).toFloat()
                canvas.drawArc(rightArcLeft.toFloat(), rightArcTop, rightArcRight, rightArcBottom, 30f, -150f, false, mLockPaint)

                // draw lock bitmap
                canvas.drawBitmap(
                        lockBitmap!!,
                        lockLocationX - lockBitmap.run { this!!.width / 2 }.toFloat(),
                        (lockLocationY - lockBitmap.run { this!!.height / 2 }).toFloat(),
                        mLockPaint
                )
            }
        }

        // If the selected block lies inside the lock range, the whole locked group is outlined and
        // every other block is masked; otherwise only selectedItem is outlined. Masks are drawn
        // last, so they also cover the block labels.
        if (showSelectState && lockRange?.contains(selectedItem) == true) {
            blockRectFList.forEachIndexed { index, rect ->
                if (lockRange?.contains(index) == true) {
                    drawHighlightStroke(rect, canvas)
                } else {
                    drawUnselectedItemMaskLayer(rect, canvas)
                }
            }
        } else if (showSelectState) {
            blockRectFList.forEachIndexed { index, rect ->
                if (selectedItem == index) {
                    drawHighlightStroke(rect, canvas)
                } else {
                    drawUnselectedItemMaskLayer(rect, canvas)
                }
            }
        }
    }

    /**
     * 绘制双排色块
     */
    private fun drawTwiceLine(canvas: Canvas) {
        // Centers four columns on centerX: two blocks plus one and a half spacings lie to the
        // left. With centerX 200, blockWidth 40 and spacing 16 this gives 200 - 80 - 16 - 8 = 96;
        // for odd spacings, integer division rounds the half spacing down.
        val firstRowPaddingLeft = centerX - blockWidth * 2 - blockSpacing - blockSpacing / 2
        // The two rows are split around centerY by half a spacing each. With centerY 100,
        // blockHeight 40 and spacing 16, the first row's top is 52 and the second row's top is
        // 108, leaving a 16-pixel gap.
        val firstRowPaddingTop = centerY - blockHeight - blockSpacing / 2
        colorList.forEachIndexed { index, color ->
            if (index > 3) {
                // Indices from 4 on form the second row, starting at the same left edge as the
                // first row, so a three-block second row is left-aligned, not centered. Example:
                // index 5 sits at 96 + 40 + 16 = 152.
                val left = (firstRowPaddingLeft + blockWidth * (index - 4) + blockSpacing * (index - 4)).toFloat()
                val top = (centerY + blockSpacing / 2).toFloat()
                val right = left + blockWidth
                val bottom = top + blockHeight
                blockRectFList[index].set(left, top, right, bottom)
            } else {
                val left = (firstRowPaddingLeft + blockWidth * index + blockSpacing * index).toFloat()
                val top = firstRowPaddingTop.toFloat()
                val right = left + blockWidth
                val bottom = top + blockHeight
                blockRectFList[index].set(left, top, right, bottom)
            }
            mBlockPaint.color = color
            mBlockPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(blockRectFList[index], blockRadius.toFloat(), blockRadius.toFloat(), mBlockPaint)

            /* 绘制文本 */
            canvas.save()
            canvas.translate(blockRectFList[index].centerX(), blockRectFList[index].centerY())
            val text = (index + 1).toString()
            mTextPaint.measureText(text)
            canvas.drawText(text, 0f, mTextPaint.run { abs(ascent() + descent()) / 2 }, mTextPaint)
            canvas.restore()
        }

        // Unlike the one-row routine, the marker is split at the row boundary: one part covers the
        // end of the first row up to block 3, the other the start of the second row from block 4.
        if (showLock) {
            mLockPaint.color = lockLineColor
            mLockPaint.strokeWidth = lockLineWidth
            mLockPaint.style = Paint.Style.FILL

            // When range.lower is 3, a small bracket sits over block 3 alone, its legs set in from
            // the block edges by the radius. When lower is below 3, the bracket spans from block
            // lower to block 3 whatever range.upper is. A lower above 3 draws nothing in the first
            // row.
            lockRange?.let { range ->
                if (range.lower == 3) {
                    val blockCenterX = blockRectFList[3].centerX()
                    val blockCenterY = blockRectFList[3].centerY()
                    val leftUpperArcLeft = blockCenterX - blockWidth / 2 + blockRadius
                    val rightUpperArcRight = blockCenterX + blockWidth / 2 - blockRadius
                    val lockPaddingTop = blockCenterY - blockHeight / 2
                    val lockTopLineLine = lockPaddingTop - lockMargin.toFloat()
                    canvas.drawLine(leftUpperArcLeft, lockPaddingTop.toFloat(), leftUpperArcLeft, lockTopLineLine, mLockPaint)
                    canvas.drawLine(leftUpperArcLeft, lockTopLineLine, blockCenterX - lockBitmap.run { this!!.width / 2 } - 4f, lockTopLineLine, mLockPaint)
                    canvas.drawLine(blockCenterX + lockBitmap.run { this!!.width / 2 } + 4f, lockTopLineLine, rightUpperArcRight, lockTopLineLine, mLockPaint)
                    canvas.drawLine(rightUpperArcRight, lockTopLineLine, rightUpperArcRight, lockPaddingTop.toFloat(), mLockPaint)

                    canvas.drawBitmap(
                            lockBitmap!!,
                            (blockCenterX - lockBitmap.run { this!!.width / 2 }).toFloat(),
                            (lockTopLineLine - lockBitmap.run { this!!.height / 2 }).toFloat(),
                            mLockPaint
                    )
                } else if (range.lower < 3) {
                    // The icon's left edge is lockLineLeftX + 4, which equals the midpoint minus
                    // half the bitmap width, so the 4-pixel gaps on both sides of the icon stay
                    // equal.
                    val leftBlockCenterX = blockRectFList[range.lower].centerX()
                    val rightBlockCenterX = blockRectFList[3].centerX()
                    val lockPaddingTop = blockRectFList[range.lower].centerY() - blockHeight / 2
                    val lockPaddingY = lockPaddingTop - lockMargin
                    val lockObjectCenterX = (leftBlockCenterX + (rightBlockCenterX - leftBlockCenterX) / 2).toFloat()
                    val lockLineLeftX = lockObjectCenterX - lockBitmap.run { this!!.width / 2 } - 4f
                    val lockLineRightX = lockObjectCenterX + lockBitmap.run { this!!.width / 2 } + 4f
                    // draw lock lines
                    canvas.drawLine(leftBlockCenterX.toFloat(), lockPaddingTop.toFloat(), leftBlockCenterX.toFloat(), lockPaddingY, mLockPaint)
                    canvas.drawLine(leftBlockCenterX.toFloat(), lockPaddingY, lockLineLeftX, lockPaddingY, mLockPaint)
                    canvas.drawLine(lockLineRightX, lockPaddingY, rightBlockCenterX.toFloat(), lockPaddingY, mLockPaint)
                    canvas.drawLine(rightBlockCenterX.toFloat(), lockPaddingY, rightBlockCenterX.toFloat(), lockPaddingTop.toFloat(), mLockPaint)

                    canvas.drawBitmap(
                            lockBitmap!!,
                            lockLineLeftX + 4f,
                            (lockPaddingY - lockBitmap.run { this!!.height / 2 }),
                            mLockPaint
                    )
                }
            }
            // Mirrors the first-row part: an upper of 4 brackets block 4 alone, an upper above 4
            // spans from block 4 to block upper, and an upper below 4 draws nothing here.
            lockRange?.let { range ->
                if (range.upper == 4) {
                    val blockCenterX = blockRectFList[4].centerX()
                    val blockCenterY = blockRectFList[4].centerY()
                    val leftUpperArcLeft = blockCenterX - blockWidth / 2 + blockRadius
                    val rightUpperArcRight = blockCenterX + blockWidth / 2 - blockRadius
                    val lockPaddingTop = blockCenterY - blockHeight / 2
                    val lockTopLineLine = lockPaddingTop - lockMargin.toFloat()
                    canvas.drawLine(leftUpperArcLeft, lockPaddingTop.toFloat(), leftUpperArcLeft, lockTopLineLine, mLockPaint)
                    canvas.drawLine(leftUpperArcLeft, lockTopLineLine, blockCenterX - lockBitmap.run { this!!.width / 2 } - 4f, lockTopLineLine, mLockPaint)
                    canvas.drawLine(blockCenterX + lockBitmap.run { this!!.width / 2 } + 4f, lockTopLineLine, rightUpperArcRight, lockTopLineLine, mLockPaint)
                    canvas.drawLine(rightUpperArcRight, lockTopLineLine, rightUpperArcRight, lockPaddingTop.toFloat(), mLockPaint)

                    canvas.drawBitmap(
                            lockBitmap!!,
                            (blockCenterX - lockBitmap.run { this!!.width / 2 }).toFloat(),
                            (lockTopLineLine - lockBitmap.run { this!!.height / 2 }).toFloat(),
                            mLockPaint
                    )
                } else if (range.upper > 4) {
                    val leftBlockCenterX = blockRectFList[4].centerX()
                    val rightBlockCenterX = blockRectFList[range.upper].centerX()
                    val lockPaddingTopY = blockRectFList[4].centerY() - blockHeight / 2 - lockMargin.toFloat()
                    val lockObjectCenterX = (leftBlockCenterX + (rightBlockCenterX - leftBlockCenterX) / 2).toFloat()
                    val lockLineLeftX = lockObjectCenterX - lockBitmap.run { this!!.width / 2 } - 4f
                    val lockLineRightX = lockObjectCenterX + lockBitmap.run { this!!.width / 2 } + 4f
                    // draw lock lines
                    canvas.drawLine(leftBlockCenterX.toFloat(), blockRectFList[4].centerY() - blockHeight / 2, leftBlockCenterX.toFloat(), lockPaddingTopY, mLockPaint)
                    canvas.drawLine(leftBlockCenterX.toFloat(), lockPaddingTopY, lockLineLeftX, lockPaddingTopY, mLockPaint)
                    canvas.drawLine(lockLineRightX, lockPaddingTopY, rightBlockCenterX.toFloat(), lockPaddingTopY, mLockPaint)
                    canvas.drawLine(rightBlockCenterX.toFloat(), lockPaddingTopY, rightBlockCenterX.toFloat(), blockRectFList[4].centerY() - blockHeight / 2, mLockPaint)

                    canvas.drawBitmap(
                            lockBitmap!!,
                            lockLineLeftX + 4f,
                            (lockPaddingTopY - lockBitmap.run { this!!.height / 2 }).toFloat(),
                            mLockPaint
                    )
                }
            }
        }

        // Uses the same selection rule as the one-row routine.
        if (showSelectState && lockRange?.contains(selectedItem) == true) {
            blockRectFList.forEachIndexed { index, rect ->
                if (lockRange?.contains(index) == true) {
                    drawHighlightStroke(rect, canvas)
                } else {
                    drawUnselectedItemMaskLayer(rect, canvas)
                }
            }
        } else if (showSelectState) {
            blockRectFList.forEachIndexed { index, rect ->
                if (selectedItem == index) {
                    drawHighlightStroke(rect, canvas)
                } else {
                    drawUnselectedItemMaskLayer(rect, canvas)
                }
            }
        }
    }

    /**
     * 高亮选中项
     */
    private fun drawHighlightStroke(rectF: RectF, canvas: Canvas) {
        // Draws with the 2-pixel stroke width set on this paint in init.
        mBlockPaint.style = Paint.Style.STROKE
        mBlockPaint.color = Color.WHITE
        canvas.drawRoundRect(rectF, blockRadius.toFloat(), blockRadius.toFloat(), mBlockPaint)
    }

    /**
     * 绘制蒙层，表示未选中项
     */
    private fun drawUnselectedItemMaskLayer(rectF: RectF, canvas: Canvas) {
        // The fill uses the constant Int.MIN_VALUE as its color and is painted over both the block
        // and its label.
        mBlockPaint.style = Paint.Style.FILL
        mBlockPaint.color = Int.MIN_VALUE
        canvas.drawRoundRect(rectF, blockRadius.toFloat(), blockRadius.toFloat(), mBlockPaint)
    }

    /**
     * Created after the init block; only the single-tap callback acts, and every other callback
     * returns false or does nothing.
     */
    private var mDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {

        }

        // Scans blocks in index order and takes the first rectangle that contains the tap; the
        // selectedItem setter invalidates before the listener runs. A tap between blocks changes
        // nothing but is still reported as consumed.
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            blockRectFList.forEachIndexed { index, r ->
                if (r.contains(event.x, event.y)) {
                    selectedItem = index
                    onItemClickListener?.invoke(selectedItem)
                    return true
                }
            }
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {

        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    })

    /**
     * Returning true for every event keeps the whole gesture, including ACTION_UP, coming to this
     * view, which the detector needs in order to report a single tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDetector.onTouchEvent(event)
        return true
    }

    /**
     * The pixel defaults are converted with ConvertUtils dp2px and sp2px once, when the companion
     * object is initialized.
     */
    companion object {
        /**
         * Enforced by the colorList setter, which throws for shorter lists.
         */
        const val MIN_COLOR_NUMBER = 2
        const val DEFAULT_UNSELECTED_ALPHA = .5f
        val DEFAULT_BLOCK_SPACING = ConvertUtils.dp2px(16f)
        val DEFAULT_COLOR_LIST = arrayListOf(Color.WHITE, Color.GRAY, Color.DKGRAY, Color.CYAN, Color.MAGENTA, Color.BLUE, Color.GREEN)
        val DEFAULT_BLOCK_RADIUS = ConvertUtils.dp2px(5f)
        val DEFAULT_BLOCK_SIZE = ConvertUtils.dp2px(40f)
        const val DEFAULT_LOCK_LINE_COLOR = -0x686869
        const val DEFAULT_LOCK_LINE_WIDTH = 1f
        val DEFAULT_LOCK_MARGIN = ConvertUtils.dp2px(8f)
        const val DEFAULT_TEXT_COLOR = -0xe5e5e6
        val DEFAULT_TEXT_SIZE = ConvertUtils.sp2px(18f).toFloat()
    }
}
