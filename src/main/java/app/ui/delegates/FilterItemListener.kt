package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

/** A row of a multi-select filter strip: a press toggles it, onItemPress tells whether it is selected. */
interface FilterItemListener {
    fun onItemSelected(item: FilterItem, selected: Boolean)

    fun onItemPress(item: FilterItem): Boolean
}
