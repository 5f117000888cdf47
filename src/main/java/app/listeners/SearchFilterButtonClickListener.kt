package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Search filter button click listener.
 */
class SearchFilterButtonClickListener(val fragment: SearchFilterFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 only expands. Any other mode first copies check-in and check-out into the header,
        // keeping its other fields.
        when (mode) {
            0 -> fragment.expandFilter()
            else -> {
                fragment.headerViewModel().setItem(
                    fragment.headerViewModel().getItem().copy(
                        checkIn = fragment.filterViewModel().getCheckIn(),
                        checkOut = fragment.filterViewModel().getCheckOut()
                    )
                )

                val navArgs = fragment.navArgs
                // Opened from the map or search screen, the filter collapses after applying the
                // dates; otherwise it stays expanded.
                if (navArgs.value.fromMapScreen || navArgs.value.fromSearchScreen) {
                    fragment.collapseFilter()
                } else {
                    fragment.expandFilter()
                }
            }
        }
    }
}
