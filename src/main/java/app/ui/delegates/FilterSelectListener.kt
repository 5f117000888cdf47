package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

/** Keeps the checked state of a list of filter rows: a row's check box reports here and reads it back. */
interface FilterSelectListener {
    fun onItemSelected(item: FilterItem, selected: Boolean)

    fun isItemSelected(item: FilterItem): Boolean
}
