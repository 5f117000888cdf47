package app.listeners

import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.ui.fragment.search.SortTypesBottomFragment

/**
 * Shows the sort types of the bottom sheet.
 */
class SortTypesListObserver(private val fragment: SortTypesBottomFragment) : (List<SortTypeItem>) -> Unit {
    override fun invoke(sortTypes: List<SortTypeItem>) {
        fragment.adapter.items = sortTypes
    }
}
