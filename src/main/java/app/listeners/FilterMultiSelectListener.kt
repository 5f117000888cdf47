/*
 * Forwards selection events from a FilterMultiSelectView2023 to the fragment's filter view model,
 * which records each toggle and answers the view's selectable query with its selected state; each
 * toggle also clears focus from the price input.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import io.galrerio.rentals.refactor.ui.view.FilterMultiSelectView2023

class FilterMultiSelectListener(val fragment: FilterFragment2023):FilterMultiSelectView2023.SelectionListener {
    override fun onSelectionChanged(item: FilterItem, isSelected: Boolean, position: Int?) {
        fragment.filterViewModel.toggleFilterItem(item, isSelected, position)
        fragment.clearPriceFocus()
    }

    override fun isItemSelectable(item: FilterItem, position: Int?): Boolean {
            return fragment.filterViewModel.isItemSelected(item, position)
    }

}
