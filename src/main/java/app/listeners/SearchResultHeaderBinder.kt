/*
 * Draws the search result header, the city and a date range with a guest count, and passes the
 * header to the result view model as its top filter. A null header changes nothing.
 */
package app.listeners

import com.karta.R
import app.util.formatDateRange
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import logging.AppLogger

class SearchResultHeaderBinder(private val fragment: SearchResultFragment) : Function1<TopSearchHeaderItem?, Unit> {

    override fun invoke(headerItem: TopSearchHeaderItem?) {
        with(fragment) {
            AppLogger.verbose("topSearchItem arrived")
            if(headerItem != null) {
                // This uses region.name, while the filter header shows fullName.
                binding.city.text = headerItem.region.name
                val guestsInfo = headerItem.adults + headerItem.getChildrenCount()
                // The result looks like a date range in dd MMM form, then a dot, then the plural
                // guest count built from adults plus children.
                binding.dateGuests.text = formatDateRange(
                    headerItem.checkIn,
                    headerItem.checkOut,
                    getString(R.string.main_text_check_in_check_out),
                    "dd MMM"
                ) + " ‧ " + resources.getQuantityString(R.plurals.guest_short_info, guestsInfo, guestsInfo)
                searchResultViewModel.setTopFilter(headerItem, false)
            }
        }

    }
}
