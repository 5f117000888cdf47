/*
 * Drives a height animation frame by frame, and `kind` picks how the new height is applied.
 */
package uicallbacks

import android.animation.ValueAnimator
import android.view.View
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView

class ExpandableTextViewHeightUpdater(
    private val view: View,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kind 0 requires an Int animator value and sets the ExpandableTextView's height directly.
        when (kind) {
            0 -> {
                val etv = view as ExpandableTextView
                val value = animation.animatedValue
                etv.setHeight(value as Int)
            }
            else -> {
                val params = view.layoutParams
                // Going through the text and a float accepts both Int and Float values. For
                // example, 12.7 becomes 12, because toInt truncates.
                params.height = animation.animatedValue.toString().toFloat().toInt()
                view.layoutParams = params
            }
        }
    }
}
