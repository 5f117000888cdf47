package app.ui.callbacks

import android.animation.ValueAnimator
import android.util.TypedValue
import io.galrerio.rentals.refactor.ui.activities.SplashActivity

class SplashPositionListener(
    private val activity: SplashActivity,
    private val initialX: Float,
    private val initialLogoX: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The target x is read again on every frame, so the content keeps up with extra if extra
        // moves.
        val xAxisNewValue = activity.binding.extra.x
        // For example, with initialX 0, a target of 300 and a value of 0.5, the content sits at
        // 150.
        val animatedValue = animation.animatedValue as Float

        // Moves the content view from its start position towards the target view
        activity.binding.contentView.x = (xAxisNewValue - initialX) * animatedValue + initialX

        // Keeps thirdView 150dp left of the content's new position on every frame.
        activity.binding.thirdView.x = activity.binding.contentView.x - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 150f, activity.resources.displayMetrics)

        // Slides the logo in from 100dp to the left of its start position
        activity.binding.logo.x = initialLogoX - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f, activity.resources.displayMetrics) * (1f - (animation.animatedValue as Float))
    }
}
