/*
 * Navigates to the apartment space screen with the loaded details and the day container's header
 * item, and no switch details. Nothing happens while details are unloaded or navController is
 * null.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import app.nav.actions.ToApartmentSpace

class OpenAboutSpaceReference(private val fragment: ApartmentDetailsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.detailsLiveData.value?.let { mainInfoItem ->
            fragment.navController?.navigate(
                ToApartmentSpace(
                    apartment = mainInfoItem,
                    topSearchHeaderItem = fragment.dayContainer.requireHeaderItem(),
                    switchDetailsItem = null
                )
            )
        }
    }
}
