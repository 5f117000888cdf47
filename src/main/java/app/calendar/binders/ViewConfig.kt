/*
 * Groups the layout and id resources for day, week start/end, month header and footer views, plus
 * an optional month view class name.
 */
package app.calendar.binders

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

internal data class ViewConfig(
    @LayoutRes val dayViewRes: Int,
    @IdRes val startWeekViewRes: Int,
    @IdRes val endWeekViewRes: Int,
    @LayoutRes val monthHeaderRes: Int,
    @LayoutRes val monthFooterRes: Int,
    val monthViewClass: String?,
)
