package delegates

import io.galrerio.rentals.refactor.data.search.FilterSelectItem

/** Receives the filter value picked from a single-choice list. */
interface FilterSelectListener {
    fun onFilterSelected(item: FilterSelectItem)
}
