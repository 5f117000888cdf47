package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

/** Receives a filter row whose check box changed. */
interface FilterItemCheckListener {
    fun onFilterItemChecked(item: FilterItem, checked: Boolean)
}
