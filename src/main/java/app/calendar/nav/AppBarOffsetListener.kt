/*
 * Fades the reservation content as the app bar scrolls away, using the bar's position over its
 * scroll range.
 */
package app.calendar.nav

import com.google.android.material.appbar.AppBarLayout
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.ReservationDetailsFragment

internal class AppBarOffsetListener(private val fragment: ReservationDetailsFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRangeProgress = appBarLayout.y / appBarLayout.totalScrollRange
        // For example, y = -150 with a range of 300 gives progress -0.5 and alpha 0.5.
        val alpha = 1 - scrollRangeProgress * -1
        fragment.binding.contentLayout.alpha = alpha
    }
}
