package app.calendar.holders

import android.view.View
import android.widget.TextView

/**
 * The views of one day cell that DayCellBinder styles.
 */
interface SelectionViewContainer {
    fun dayCell(): View
    fun dayText(): TextView
    fun rangeBackground(): View
    fun dayCircle(): View
    /** The overlay that fades a range out at a month's edge; optional in the layout. */
    fun todayMarker(): View?
    /** The day's price, shown on available days; optional in the layout. */
    fun badge(): TextView?
    /** Shown instead of the price on unavailable days; optional in the layout. */
    fun hiddenBadge(): View?
    fun isSelectionEnabled(): Boolean
}
