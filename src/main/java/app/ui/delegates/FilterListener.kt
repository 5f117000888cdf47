package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

/** Receives the filter row clicked. */
interface FilterListener {
    fun onFilterSelected(item: FilterItem)
}
