/*
 * Draws a circular progress ring: a full circle in the normal colour with an arc in the selected
 * colour on top of it. Colours, progress, maximum, start angle and stroke width come from
 * CircleIndicator attributes. The setters keep the two Paint objects in step through applyPaints
 * and request a redraw. onSizeChanged computes the square arc bounds that onDraw uses.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.karta.R
import logging.AppLogger

class CircleIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Each colour or stroke setter copies the new value into both paints before redrawing.
     */
    var colorNormal: Int = 0
        set(value) {
            field = value
            applyPaints()
            invalidate()
        }
    var colorSelected: Int = 0
        set(value) {
            field = value
            applyPaints()
            invalidate()
        }
    /**
     * Used as the divisor when the sweep is computed, so it must be nonzero.
     */
    private var maxProgress = 1f
    var progressEnd: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var startAngle: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var spacing: Float = 0f
    var strokeWidth: Float = 0f
        set(value) {
            field = value
            applyPaints()
            invalidate()
        }

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val arcBounds = RectF()

    private var diameter = 0f

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleIndicator,
            0, 0
        ).apply {
            colorNormal = getColor(0, colorNormal)
            colorSelected = getColor(1, colorSelected)
            // Attributes are read by index into the CircleIndicator styleable. Each value falls
            // back to the current field value.
            progressEnd = getFloat(3, progressEnd)
            startAngle = getFloat(5, startAngle)
            maxProgress = getFloat(2, maxProgress)
            spacing = getDimension(4, spacing)
            strokeWidth = getDimension(6, strokeWidth)
            recycle()
        }
    }

    /**
     * The sweep is progressEnd * 360 / maxProgress. Example: progressEnd 0.25 with maxProgress 1
     * gives a 90-degree arc starting at startAngle.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(arcBounds, startAngle, 360f, false, normalPaint)
        AppLogger.log("Angle " + ((progressEnd * 360f) / (maxProgress)) + ", maxProgress = " + maxProgress + ", properties_score_progress = " + progressEnd)
        canvas.drawArc(arcBounds, startAngle, progressEnd * 360f / maxProgress, false, selectedPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The ring uses the smaller side and sits at the top-left corner. Example: 200x120 gives a
        // diameter of 120.
        diameter = if (w > h) h.toFloat() else w.toFloat()
        // The bounds are inset by the stroke width in effect at this moment. A later strokeWidth
        // change does not move them until the size changes again.
        val offset = normalPaint.strokeWidth
        arcBounds.set(
            offset,
            offset,
            diameter - offset,
            diameter - offset
        )
    }

    private fun applyPaints() {
        // Switches this view to software rendering whenever the paints are updated.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        normalPaint.apply {
            strokeWidth = this@CircleIndicatorView.strokeWidth
            color = colorNormal
        }
        selectedPaint.apply {
            strokeWidth = this@CircleIndicatorView.strokeWidth
            color = colorSelected
        }
    }
}
