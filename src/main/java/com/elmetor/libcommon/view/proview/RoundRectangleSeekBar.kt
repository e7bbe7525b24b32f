/*
 * Each draw rebuilds a rounded-rectangle path inset by half the stroke and strokes it in gray,
 * then strokes in red the part from the path's start whose length is progress/max of the whole.
 * Setting max or progress only stores the value and asks for a redraw.
 */
package com.elmetor.libcommon.view.proview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The recording/playing time of the effect picker, drawn as a line running round the border of a
 * rounded rectangle: progress out of max (seconds, 120 by default) of the border is lit.
 */
class RoundRectangleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var max = 120
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RoundRectangleSeekBar.strokeWidth
    }
    private val border = Path()
    private val lit = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // The half-stroke inset keeps the line's outer edge inside the view.
        rect.set(half, half, width - half, height - half)
        val radius = rect.height() / 4
        border.reset()
        border.addRoundRect(rect, radius, radius, Path.Direction.CW)
        paint.color = Color.GRAY
        canvas.drawPath(border, paint)
        if (max > 0 && progress > 0) {
            val measure = PathMeasure(border, true)
            lit.reset()
            // The float product comes first, so there is no integer division: a 1000 px border
            // with progress 30 of 120 lights 250 px, and progress above max lights it all.
            measure.getSegment(0f, measure.length * progress.coerceAtMost(max) / max, lit, true)
            paint.color = Color.RED
            canvas.drawPath(lit, paint)
        }
    }
}
