/*
 * Draws a rounded track across the whole view and, over it, a rounded highlight from progressStart
 * to progressEnd. Both ends are fractions of the width, divided by scale. Colors, end position,
 * corner radius and scale come from XML attributes, and the color and progress setters repaint at
 * once. When enforceMinWidth is on, onDraw widens a too-narrow highlight a little on each pass and
 * requests another draw. A new progressStart or progressEnd resets that widening.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.karta.R

class HorizontalIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val normalPaint: Paint
    private val selectedPaint: Paint

    private var cornerRadius: Float = 0.0f
    /**
     * Both progress values are divided by this before they become pixels, so with scale 2 a
     * progress of 1.0 reaches only the middle of the view.
     */
    private var scale: Float = 1.0f

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    var enforceMinWidth: Boolean = false
    private val minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, context.resources.displayMetrics)

    var colorNormal: Int = 0
        set(color) {
            field = color
            normalPaint.color = color
            invalidate()
        }

    var colorSelected: Int = 0
        set(color) {
            field = color
            selectedPaint.color = color
            invalidate()
        }

    var progressStart: Float = 0.0f
        set(value) {
            field = value
            paddingOffset = 0
            invalidate()
        }

    var progressEnd: Float = 0.0f
        set(value) {
            field = value
            paddingOffset = 0
            invalidate()
        }

    var callBackPadding: PaddingCallback?
        get() { return null }
        set(callback: PaddingCallback?) { }

    private var paddingOffset: Int = 0

    init {
        // The paints must exist before the attribute block below, because assigning colorNormal
        // and colorSelected runs setters that write into them.
        normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Attributes are read by position in the HorizontalIndicatorView styleable array (0 normal
        // color, 1 selected color, 2 scale, 3 end, 4 radius). Reordering that declaration changes
        // which value each call gets. progressStart is not read from XML.
        context.obtainStyledAttributes(attrs, R.styleable.HorizontalIndicatorView, 0, 0).run {
            colorNormal = getColor(0, colorNormal)
            colorSelected = getColor(1, colorSelected)
            progressEnd = getFloat(3, progressEnd)
            cornerRadius = getDimension(4, cornerRadius)
            scale = getFloat(2, 1.0f)

            normalPaint.color = colorNormal
            selectedPaint.color = colorSelected

            invalidate()

            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), cornerRadius, cornerRadius, normalPaint)

        var start = toPixelPosition(progressStart / scale) - paddingOffset
        var end = toPixelPosition(progressEnd / scale) + paddingOffset

        logging.AppLogger.log("Start $start, end $end")

        if (enforceMinWidth) {
            if (start < 0) start = 0.0f
            if (end > viewWidth) end = viewWidth.toFloat()
            // Widen the highlighted range step by step until it reaches the minimum width
            if (end - start < minWidth && (start > 0 || end < viewWidth)) {
                // Each pass adds 5dp to both sides. For example, with 15px steps and a 60px range
                // against a 300px minimum, the range grows by up to 30px per pass until it is wide
                // enough or clamped to both edges.
                paddingOffset += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).toInt()
                invalidate()
            }
        }

        canvas.drawRoundRect(start, 0f, end, viewHeight.toFloat(), cornerRadius, cornerRadius, selectedPaint)
    }

    /**
     * Maps a fraction to an x coordinate. 0 maps to cornerRadius rather than 0, and other
     * fractions are multiplied by viewWidth, so 0.25 on a 400px view gives 100px.
     */
    fun toPixelPosition(position: Float): Float {
        return if (position == 0f)
            cornerRadius
        else if (position == viewWidth.toFloat())
            (viewWidth.toFloat() - cornerRadius)
        else (viewWidth.toFloat() * position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The spec sizes are taken as they are, whatever the mode, so wrap_content gets the full
        // size the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(viewWidth, viewHeight)
        invalidate()
    }

    interface PaddingCallback {}
}
