/*
 * Opens the amenities screen for a tapped section from the switch details screen. The
 * OpenAmenities action is sent only when buildSwitchDetails returns an item and an apartment is
 * selected. The action combines the section with the selected details, the search header and that
 * item.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

class OpenSwitchAmenitiesLambda(
    private val fragment: SwitchDetailsFragment,
) : Function1<AmenitiesSectionItem, Unit> {

    override fun invoke(items: AmenitiesSectionItem) {
        // apply makes the view model the receiver, so buildSwitchDetails,
        // selectedApartmentDetails, searchHeader and sendAction below all resolve against it.
        fragment.viewModel.apply {
            this
                .buildSwitchDetails()
                ?.let { item ->
                    selectedApartmentDetails
                        .let { details ->
                            if (details != null) {
                                sendAction(
                                    SwitchDetailsAction.OpenAmenities(
                                        amenitiesSectionItem = items,
                                        apartmentDetailsShortItem = details,
                                        topSearchHeaderItem = searchHeader,
                                        switchDetailsItem = item,
                                    )
                                )
                            }
                        }
                }
        }
    }
}
