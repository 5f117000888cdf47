/*
 * Turns a tap on a location item in the switch details fragment into an OpenApartmentMap action
 * for its view model, carrying the location together with the selected apartment, search header
 * and switch details.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

class OpenApartmentMapHandler(private val fragment: SwitchDetailsFragment) : (ApartmentLocationItem) -> Unit {
    override fun invoke(p1: ApartmentLocationItem) {
        fragment.viewModel.run {
            // The action is sent only when buildSwitchDetails and selectedApartmentDetails are
            // both non-null; otherwise the tap is dropped without feedback.
            buildSwitchDetails()?.let { switchDetails ->
                selectedApartmentDetails?.let { item ->
                    sendAction(
                        SwitchDetailsAction.OpenApartmentMap(
                            apartmentLocationItem = p1,
                            apartmentDetailsShortItem = item,
                            topSearchHeaderItem = searchHeader,
                            switchDetailsItem = switchDetails
                        )
                    )
                }
            }
        }
    }
}
