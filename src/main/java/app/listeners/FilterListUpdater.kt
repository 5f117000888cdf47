package app.listeners

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * Updates multi-select view list.
 */
class FilterListUpdater(val fragment: FilterFragment2023) : Function1<List<AdapterEntity>, Unit> {
    override fun invoke(items: List<AdapterEntity>) {
        // Each emission replaces the whole list, then sets filterKey to 2.
        with(fragment.binding.propertyTypes) {
            adapter.items = items
            filterKey = 2
        }
    }
}
