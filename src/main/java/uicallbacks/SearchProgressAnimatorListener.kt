/*
 * Copies each animation frame's Int value into the SearchProgressView's progress and invalidates
 * it, so the view is redrawn with the new value.
 */
package uicallbacks

import android.animation.ValueAnimator
import io.galrerio.rentals.refactor.ui.view.SearchProgressView

class SearchProgressAnimatorListener(
    private val progressView: SearchProgressView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        progressView.progress = value as Int
        progressView.invalidate()
    }
}
