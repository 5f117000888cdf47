/*
 * Navigates to the location screen for the given location item, passing the loaded apartment
 * details and the day container's header item, with no switch details. The tap is ignored while
 * details are unloaded or navController is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import app.nav.actions.ActionOpenLocation
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

class OpenApartmentLocationReference(private val fragment: ApartmentDetailsFragment) :
    Function1<ApartmentLocationItem, Unit> {

    override fun invoke(removed: ApartmentLocationItem) {
        fragment.viewModel.detailsLiveData.value?.let { mainInfoItem ->
            fragment.navController?.navigate(
                ActionOpenLocation(
                    apartmentLocation = removed,
                    apartmentDetails = mainInfoItem,
                    topSearchHeaderItem = fragment.dayContainer.requireHeaderItem(),
                    switchDetailsItem = null
                )
            )
        }
    }
}
