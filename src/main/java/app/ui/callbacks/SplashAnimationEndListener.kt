/*
 * When an earlier animation ends, waits 300 ms unless skipDelay is set, then runs a 0-to-1
 * ValueAnimator. SplashPositionListener does its per-frame work, using contentView and logo
 * positions captured before the start. Only onAnimationEnd does any work; the other listener
 * methods are empty.
 */
package app.ui.callbacks

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import io.galrerio.rentals.refactor.ui.activities.SplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import views.setVisible as visible

class SplashAnimationEndListener(
    private val activity: SplashActivity,
    private val skipDelay: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Runs in the activity's lifecycleScope, so the delay and the start are dropped if that
        // scope is cancelled first.
        activity.lifecycleScope.launch {
            if (!skipDelay) {
                delay(300)
            }

            ValueAnimator.ofFloat(0f, 1f).apply {
                // With skipDelay the run is shorter, 450 ms instead of 700 ms.
                duration = if (skipDelay) 450 else 700

                // Captured before start so every frame interpolates from the same fixed origins.
                val xAxisOldValue = activity.binding.contentView.x
                val logoAxisXOldValue = activity.binding.logo.x

                // Places thirdView 150dp left of contentView before the first frame, the same
                // offset the update listener keeps on each frame.
                activity.binding.thirdView.x = activity.binding.contentView.x - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 150f, activity.resources.displayMetrics)

                activity.binding.logo.visible = true

                addUpdateListener(
                    SplashPositionListener(
                        activity = activity,
                        initialX = xAxisOldValue,
                        initialLogoX = logoAxisXOldValue
                    )
                )

                start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
