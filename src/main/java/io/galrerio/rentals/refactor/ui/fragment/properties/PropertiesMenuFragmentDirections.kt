/*
 * Gives PropertiesMenuFragment its two actions. Both take the same ApartmentDetailsHeaderItem and
 * differ only in the action class they wrap it in.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/** The actions main_nav_graph gives PropertiesMenuFragment. */
class PropertiesMenuFragmentDirections private constructor() {
    companion object {
        fun actionToDetail(apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem): NavDirections =
            ActionToDetail(apartmentDetailsHeaderItem)

        /**
         * Takes the same item as actionToDetail but wraps it in ActionToPrice.
         */
        fun actionToPrice(apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem): NavDirections =
            ActionToPrice(apartmentDetailsHeaderItem)
    }
}
