/*
 * Opens a tapped location item from the switch details screen. Two values are gathered first: the
 * switch details item built by the view model and the currently selected apartment details. If
 * either is null, the tap is dropped. Otherwise an OpenApartmentLocation action carries the
 * location, the details, the search header and the switch item.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

class OpenSwitchApartmentLocationLambda(
    private val fragment: SwitchDetailsFragment,
) : Function1<ApartmentLocationItem, Unit> {
    override fun invoke(removed: ApartmentLocationItem) {
        fragment.viewModel
            .let { viewModel ->
                viewModel
                    .buildSwitchDetails()
                    ?.let { item: SwitchDetailsItem ->
                        viewModel.selectedApartmentDetails
                            ?.let { details ->
                                viewModel.sendAction(
                                    SwitchDetailsAction.OpenApartmentLocation(
                                        apartmentLocationItem = removed,
                                        apartmentDetailsShortItem = details,
                                        topSearchHeaderItem = viewModel.searchHeader,
                                        switchDetailsItem = item,
                                    )
                                )
                            }
                    }
            }
    }
}
