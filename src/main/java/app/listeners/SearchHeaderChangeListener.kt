package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

class SearchHeaderChangeListener(private val fragment: SearchFilterFragment) : Function1<TopSearchHeaderItem, Unit> {

    /**
     * Stores the new header and passes its dates on, then takes the selected or the cleared path.
     */
    override fun invoke(headerItem: TopSearchHeaderItem) {
        with(fragment) {
            searchViewModel.setTopSearchHeaderItem(headerItem)
            calendarViewModel.setDates(headerItem.checkIn, headerItem.checkOut)
            // Only both dates set count as selected. A single null date counts as cleared.
            if(headerItem.checkIn != null && headerItem.checkOut != null) {
                onDatesSelected()
            } else {
                onDatesCleared()
            }
        }
    }
}
