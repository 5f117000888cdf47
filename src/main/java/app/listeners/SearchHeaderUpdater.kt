/*
 * Applies each new header item to the results map: the title and subtitle show its region, dates
 * and guests, and the item becomes the top filter unless a saved selection is being restored.
 */
package app.listeners

import com.karta.R
import app.util.formatDateRange
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment

/**
 * Updates header/top search item.
 */
class SearchHeaderUpdater(val fragment: SearchResultMapFragment) : Function1<TopSearchHeaderItem?, Unit> {
    override fun invoke(item: TopSearchHeaderItem?) {
        if (item != null) {
            fragment.requireActivity().setTitle(
                formatDateRange(item.checkIn, item.checkOut, fragment.getString(R.string.main_text_check_in_check_out), "dd MMM")
            )

            // While restoring, one emission skips the filter push and clears the flag, so only
            // later items refresh the results.
            if (!fragment.shouldRestoreSelection) {
                fragment.ignoreBounds = false
                fragment.searchViewModel.setTopFilter(item, false)
            } else {
                fragment.shouldRestoreSelection = false
            }

            fragment.binding.titleView.text = item.region.name
            // For example, 2 adults and 1 child give 3, used both to pick the plural form and as
            // the number shown.
            val guests = item.adults + item.getChildrenCount()
            fragment.binding.subtitleView.text =
                formatDateRange(item.checkIn, item.checkOut, fragment.getString(R.string.main_text_check_in_check_out), "dd MMM") +
                " \u2027 " +
                fragment.resources.getQuantityString(R.plurals.guest_short_info, guests, guests)
        }
    }
}
