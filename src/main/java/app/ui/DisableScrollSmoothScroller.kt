package app.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import io.galrerio.rentals.refactor.ui.util.LayoutManagerDisableScroll

/** The smooth scroller of LayoutManagerDisableScroll: it takes the manager's scrollFactor milliseconds an inch. */
class DisableScrollSmoothScroller(private val layoutManager: LayoutManagerDisableScroll, context: Context) :
    LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        layoutManager.scrollFactor / displayMetrics.densityDpi
}
