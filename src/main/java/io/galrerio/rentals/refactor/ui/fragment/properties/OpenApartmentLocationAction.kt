/*
 * Navigates to the map for a chosen location, pairing it with the address taken from the
 * fragment's header item argument.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import io.galrerio.rentals.refactor.ui.fragment.properties.ActionOpenMap as ToApartmentLocationAction
import io.galrerio.rentals.refactor.data.LocationItem

internal class OpenApartmentLocationAction(
    private val fragment: PropertiesDetailsFragment
    ) : (LocationItem) -> Unit {
    override fun invoke(locationItem: LocationItem) {
        // Without a nav controller, the selection is ignored.
        val navController = fragment.navController ?: return
        val address = fragment.args.apartmentDetailsHeaderItem.address
        val action = ToApartmentLocationAction(locationItem, address)
        navController.navigate(action)
    }
}
