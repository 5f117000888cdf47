/*
 * Runs a plain callback from onAnimationEnd only; because Animator calls onAnimationEnd after
 * onAnimationCancel, a cancel also triggers it.
 */
package app.calendar.util

import android.animation.Animator

class EndCallbackAnimatorListener(val onEndCallback: () -> Unit): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEndCallback()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
