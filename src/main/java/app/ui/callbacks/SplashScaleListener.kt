/*
 * Applies each frame's animated value as both the horizontal and the vertical scale of the content
 * view, so it scales evenly.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import io.galrerio.rentals.refactor.ui.activities.SplashActivity

class SplashScaleListener(
    private val activity: SplashActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Expects a Float animator such as one from ofFloat; any other value type fails this cast.
        activity.binding.contentView.scaleX = animation.animatedValue as Float
        activity.binding.contentView.scaleY = animation.animatedValue as Float
    }
}
