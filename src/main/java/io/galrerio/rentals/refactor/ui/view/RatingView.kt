/*
 * Shows a rating as a row of five round stars. Each assignment to rating clears the row and
 * rebuilds all five stars. Star n gets the fraction fillFraction(n, rating), and each star
 * repaints itself when that fraction changes. All stars share one layout params object, 12dp by
 * 12dp with weight 1, so the row splits its width evenly among them.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

class RatingView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : LinearLayout(context, set) {
    /**
     * Defaults to 4, so a fresh view shows four filled stars and one empty one. Setting the same
     * value again still rebuilds the whole row.
     */
    var rating = 4f
        set(value) {
            field = value
            populateStars()
        }

    private val starLayoutParams = LayoutParams(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
        ).toInt(), TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
        ).toInt(), 1f
    )

    init {
        populateStars()
    }

    private fun populateStars() {
        // Clearing first keeps the row at exactly five children across repeated rebuilds.
        removeAllViews()
        addView(
            RatingStar(context).apply {
                layoutParams = starLayoutParams
                percentSelected = fillFraction(1, rating)
            })
        addView(
            RatingStar(context).apply {
                layoutParams = starLayoutParams
                percentSelected = fillFraction(2, rating)
            })
        addView(
            RatingStar(context).apply {
                layoutParams = starLayoutParams
                percentSelected = fillFraction(3, rating)
            })
        addView(
            RatingStar(context).apply {
                layoutParams = starLayoutParams
                percentSelected = fillFraction(4, rating)
            })
        addView(
            RatingStar(context).apply {
                layoutParams = starLayoutParams
                percentSelected = fillFraction(5, rating)
            })
    }

    class RatingStar @JvmOverloads constructor(
        context: Context
    ) : View(context, null) {
        /**
         * Any value other than exactly 0 is painted in the selected colour, so a fraction such as
         * 0.5 draws the same as 1.
         */
        var percentSelected = .8f
            set(value) {
                field = value
                invalidate()
            }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val selectedColor = Color.parseColor("#12AA05")
        private val unselectedColor = Color.parseColor("#C0C1C3")

        private var measuredWidth = 0
        private var measuredHeight = 0


        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            paint.color = if (percentSelected == 0f) unselectedColor else selectedColor
            // The radius comes from the height alone and the circle is centred one radius in from
            // the top-left corner. A width narrower than the height therefore clips it.
            val radius = measuredHeight.toFloat() / 2f
            canvas.drawCircle(radius, radius, radius, paint)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Takes the spec sizes whatever their mode, so a star fills exactly the space its
            // parent offers.
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredHeight)
            invalidate()
        }
    }

    companion object {
        /**
         * Returns 1 when the rating reaches the position, 0 when it falls a whole step or more
         * short, and otherwise the leftover fraction. For rating 3.5, position 3 gives 1, position
         * 4 gives 0.5 and position 5 gives 0.
         */
        fun fillFraction(position: Int, rating: Float): Float {
            val rate = position.toFloat()
            return if (rating >= rate) {
                1f
            } else {
                val diff = rate - rating
                if (diff >= 1) 0f else (1 - diff)
            }
        }
    }
}
