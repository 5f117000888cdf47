/*
 * Animates a view's height or a text view's top margin with ValueAnimator, feeding each frame to
 * an updater object and running an end callback through a listener when the animator finishes.
 */
package app.calendar.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import uicallbacks.ExpandableTextViewHeightUpdater
import uicallbacks.ExpandableTextViewMarginUpdater

fun View.animateHeight(targetHeight: Int,
                       duration: Long=300,
                       onEndListener: () -> Unit = EmptyCallback.instance) {
    // Starts from measuredHeight, so a view that was never measured grows from 0.
    val valueAnimator = ValueAnimator.ofFloat(measuredHeight.toFloat(), targetHeight.toFloat())
    valueAnimator.addUpdateListener(ExpandableTextViewHeightUpdater(this, 1))
    valueAnimator.addListener(EndCallbackAnimatorListener(onEndListener))
    valueAnimator.duration = duration
    valueAnimator.start()
}

fun TextView.animateTopMargin() {
    val onEndListener: () -> Unit = NoOpCallback.instance
    // Without margin layout params the start value is 0, so the animation runs from 0 to 0 for 300
    // ms.
    val animator = ValueAnimator.ofInt(
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            0)
    animator.addUpdateListener(ExpandableTextViewMarginUpdater(this, 1))
    animator.addListener(EndCallbackAnimatorListenerAlt(onEndListener))
    animator.duration = 300
    animator.start()
}
