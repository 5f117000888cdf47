/*
 * Changes the count of one bed type in the fragment's bed list. Each callback replaces the
 * LiveData value with a new list of copied items, so observers get a new list rather than an
 * in-place change.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import delegates.BedCountCallbacks
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem

class BedCountListener(private val fragment: PropertyDetailTypeBedsFragment) :
    BedCountCallbacks {
    override fun increment(allotmentBedItem: AllotmentBedItem) {
        val bedItems = fragment.viewModel.bedItems
        // Items match by dimensionUnique(), so every item sharing that key changes. A null list
        // becomes an empty list.
        bedItems.value = bedItems.value?.map { item ->
            AllotmentBedItem(item.beds, item.count).also { copy ->
                // At most 50 beds of one type
                if (copy.beds.dimensionUnique() == allotmentBedItem.beds.dimensionUnique() && copy.count < 50) {
                    copy.count = copy.count + 1
                }
            }
        } ?: emptyList()
    }

    override fun decrement(allotmentBedItem: AllotmentBedItem) {
        val bedItems = fragment.viewModel.bedItems
        bedItems.value = bedItems.value?.map { item ->
            AllotmentBedItem(item.beds, item.count).also { copy ->
                if (copy.beds.dimensionUnique() == allotmentBedItem.beds.dimensionUnique() && copy.count > 0) {
                    // Counts stop at 0, so decrementing an item that is already at zero leaves it
                    // unchanged.
                    copy.count = copy.count - 1
                }
            }
        } ?: emptyList()
    }
}
