/*
 * Pushes each emitted list of entities into the filter fragment's adapter, replacing its items
 * wholesale.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * Submits the list to the filter adapter.
 */
class FilterAdapterSubmit(val fragment: FilterFragment2023) : Function1<List<AdapterEntity>?, Unit> {
    override fun invoke(data: List<AdapterEntity>?) {
        // Null is assigned as is, not swapped for an empty list.
        fragment.adapter.items = data
    }
}
