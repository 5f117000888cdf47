package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

class SearchHeaderChangeListener(private val fragment: SearchFilterFragment) : Function1<TopSearchHeaderItem, Unit> {

    /**
     * Stores the new header and passes its dates on, then opens the guests or the dates card.
     */
    override fun invoke(headerItem: TopSearchHeaderItem) {
        with(fragment) {
            searchViewModel.updateHeaderItem(headerItem)
            calendarViewModel.setDates(headerItem.checkIn, headerItem.checkOut)
            // Only both dates set count as selected: the guests card opens. A single null date
            // counts as cleared and the dates card opens.
            if(headerItem.checkIn != null && headerItem.checkOut != null) {
                focusGuests()
            } else {
                focusDates()
            }
        }
    }
}
