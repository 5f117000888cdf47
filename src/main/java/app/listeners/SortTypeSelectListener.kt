/*
 * Stores a chosen sort type in the filter data and flags the filter as changed.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class SortTypeSelectListener(private val fragment: FilterFragment2023) : Function1<SortTypeItem, Unit> {
    override fun invoke(item: SortTypeItem) {
        with(fragment) {
            val viewModel = filterViewModel
            val data = viewModel.filterApartmentData
            // Only sortTypeItem changes, and a null data value stays null.
            data.value = data.value?.copy(sortTypeItem = item)
            // Only the flag is updated here. Unlike filter item selection, no cache reload or list
            // redraw follows.
            viewModel.updateFilterChanged()
        }
    }
}
