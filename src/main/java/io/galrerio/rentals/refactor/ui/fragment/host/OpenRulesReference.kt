/*
 * Opens the house rules screen for the tapped rules item, passing false and null as the remaining
 * arguments. Nothing happens when there is no nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import app.navigation.ActionShowHouseRules as OpenRulesDirections

class OpenRulesReference(
    private val fragment: PreviewDetailsFragment
) : Function1<ApartmentRulesDataItem, Unit> {
    override fun invoke(apartmentRulesDataItem: ApartmentRulesDataItem) {
        fragment.navController?.let {
            it.navigate(
                OpenRulesDirections(apartmentRulesDataItem, false, null)
            )
        }
    }
}
