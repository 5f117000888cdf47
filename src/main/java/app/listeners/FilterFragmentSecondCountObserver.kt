package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * Stores the bedrooms count picked on the filter screen.
 */
class FilterFragmentSecondCountObserver(private val fragment: FilterFragment2023) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.filterViewModel.updateRoomCount(2, count)
    }
}
