/*
 * Function that applies a chosen filter item. It updates the calendar view model first, then shows
 * the same propertyItem as the dropdown's selection.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import io.galrerio.rentals.refactor.ui.view.DropDownHost

class PropertyItemSelectHandler(private val fragment: BaseHostPlaceFragment) : Function1<FilterApartmentData?, Unit> {
    override fun invoke(it: FilterApartmentData?){
        // A null selection returns at once, leaving both the view model and the dropdown
        // unchanged.
        it ?: return
        fragment.calendarViewModel.selectItem(it.propertyItem)
        (fragment.binding.propertyStyle as DropDownHost).setSelectedItem(it.propertyItem)
    }
}
