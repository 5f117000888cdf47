/*
 * Drives a top-margin animation frame by frame; kind 0 instead sets an ExpandableTextView's
 * height, as the height updater does.
 */
package uicallbacks

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView

class ExpandableTextViewMarginUpdater(
    private val view: View,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val etv = view as ExpandableTextView
                val value = animation.animatedValue
                etv.setHeight(value as Int)
            }
            else -> {
                // Other kinds require the view's layout params to be MarginLayoutParams, or the
                // cast throws.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // The value's text must parse as an integer, so an Int animator is expected. For
                // example, 24 gives a top margin of 24 px.
                params.topMargin = (animation.animatedValue.toString().toInt())
                view.layoutParams = params
            }
        }
    }
}
