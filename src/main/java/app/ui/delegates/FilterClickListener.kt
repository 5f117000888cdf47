package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

/** A click on a filter row (FilterItemBinding): it gets the row's item. */
typealias FilterClickListener = (FilterItem) -> Unit
