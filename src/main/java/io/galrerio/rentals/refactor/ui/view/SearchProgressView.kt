/*
 * Draws an indeterminate progress bar: a blue block 136dp wide slides across a white background.
 * progress, from 0 to 1000, sets the block's position in onDraw. An infinite reversing animator
 * over the same range runs with an update listener that is given this view. setActive records
 * whether the bar should run and starts or cancels the animator. Detaching cancels the animator,
 * and attaching resumes it if it is still wanted.
 */
package io.galrerio.rentals.refactor.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import uicallbacks.SearchProgressAnimatorListener

class SearchProgressView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : View(context, set) {

    private var measuredWidth = 0
    private var measuredHeight = 0

    private val paint = Paint()

    private val backgroundColor = Color.parseColor("#FFFFFF")
    private val barColor = Color.parseColor("#0047fc")

    private val sweepWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 136f, context.resources.displayMetrics
    ).toInt()

    var progress = 0

    /**
     * Runs from 0 to 1000 and back forever, 1.3 seconds each way, easing at both ends.
     */
    private val animator = ValueAnimator.ofInt(0, 1000)

    /**
     * Kept across detach so onAttachedToWindow restarts only a bar that was active.
     */
    private var wantActive = false

    init {
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1300
        animator.addUpdateListener(SearchProgressAnimatorListener(this))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = backgroundColor
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)

        paint.color = barColor
        // Progress 0 puts the block one block width left of the view, and 1000 puts it at the
        // right edge, so the block enters and leaves fully. With width 1000 px and block 408 px,
        // progress 500 gives 1408 * 500 / 1000 - 408 = 296. Integer division drops fractions of a
        // pixel.
        val barXPos = ((measuredWidth + sweepWidth) * progress / 1000 - sweepWidth).toFloat()
        canvas.drawRect(barXPos, 0f, barXPos + sweepWidth, measuredHeight.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
        invalidate()
    }

    fun setActive(active: Boolean) {
        wantActive = active
        if (active) animator.start() else animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check avoids restarting an animator that setActive already started.
        if (wantActive && !animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops frame updates while the view is off-screen. wantActive stays set.
        animator.cancel()
        super.onDetachedFromWindow()
    }

}
