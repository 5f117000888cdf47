/*
 * Selects the propertyItem of the given filter data in the fragment's top view model; a null item
 * is ignored.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.search.FilterApartmentData

class OnClickAction(private val fragment: KindOfPlacePropertyBottomFragment)
                                : (FilterApartmentData?) -> Unit {
    override fun invoke(data: FilterApartmentData?) {
        data?.let { fragment.topViewModel.selectItem(it.propertyItem) }
    }
}
