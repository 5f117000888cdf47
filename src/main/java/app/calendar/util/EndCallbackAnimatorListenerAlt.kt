/*
 * Same adapter: the callback runs from onAnimationEnd and the other three events do nothing;
 * animateTopMargin uses it.
 */
package app.calendar.util

import android.animation.Animator

class EndCallbackAnimatorListenerAlt(val onEndCallback: (() -> Unit)): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onEndCallback()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
