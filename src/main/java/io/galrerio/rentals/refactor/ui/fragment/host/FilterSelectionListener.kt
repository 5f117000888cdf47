/*
 * Returns a picked filter to the screen below by storing it under "filter" in the previous back
 * stack entry's saved state and then popping back.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.ui.delegates.FilterListener as FilterItemListener
import io.galrerio.rentals.refactor.data.search.FilterItem

class FilterSelectionListener(private val fragment: KindOfPlacePropertyBottomFragment) : FilterItemListener {

    override fun onFilterSelected(filterItem: FilterItem) {
        // Stored before popping, so the value is already there when the previous entry comes back;
        // if navHostLazy holds null, both steps are skipped.
        fragment.navHostLazy.value?.previousBackStackEntry?.savedStateHandle?.set(
            "filter",
            filterItem
        )
        fragment.navHostLazy.value?.popBackStack()
    }
}
