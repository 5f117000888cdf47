/*
 * Opens the map screen for a tapped location. It passes the listing's address place from the host
 * view model, or an empty string when any step in that chain is null. Nothing happens when there
 * is no nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.ui.fragment.properties.ActionOpenMap as OpenApartmentLocationDirections

class OpenApartmentLocationReference(
    val fragment: PreviewDetailsFragment
) : Function1<LocationItem, Unit> {
    override fun invoke(locationItem: LocationItem) {
        fragment.navController?.let {
            val place = fragment.hostViewModel.listingLiveData.value?.listing?.address?.place
            it.navigate(
                OpenApartmentLocationDirections(
                    locationItem, place ?: ""
                )
            )
        }
    }
}
