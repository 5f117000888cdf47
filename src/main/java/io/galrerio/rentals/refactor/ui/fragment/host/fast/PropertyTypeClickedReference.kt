/*
 * Toggles the property type at the clicked position, but only when the view model's items hold a
 * PagerState.DataList. Afterwards it calls updateAllSelected and sends an EmptyFilterEvent.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import io.galrerio.rentals.refactor.data.search.FilterItem
import app.host.landing.PropertyTypeSelectViewModel
import app.calendar.state.PagerState

class PropertyTypeClickedReference(private val fragment: HostPropertyTypeFragment) : ((Int) -> Unit) {
    override fun invoke(position: Int) {
        fragment.propertyViewModel.let { vm ->
            (vm.items.value as? PagerState.DataList)?.let { itemsList ->
                with(itemsList.items[position] as FilterItem) {
                    // Selecting an item clears all others, selecting it again clears it
                    icon = if (icon != 1) {
                        // Clearing runs before the assignment, so the clicked item ends at 1. For
                        // example, icons [0,1,0] clicked at 0 become [0,0,0], then [1,0,0].
                        itemsList.items.forEach { (it as FilterItem).icon = 0 }
                        1
                    } else {
                        0
                    }
                    vm.updateAllSelected()

                    vm.sendAction(PropertyTypeSelectViewModel.FilterEvent.EmptyFilterEvent)
                }
            }
        }
    }
}
