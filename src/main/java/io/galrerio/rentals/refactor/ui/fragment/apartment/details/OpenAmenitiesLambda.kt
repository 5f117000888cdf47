/*
 * Sends an OpenAmenities action for a tapped amenities section. The action pairs the section with
 * the currently loaded apartment details and the view model's top search header. If the details
 * LiveData holds no value yet, the tap is dropped and nothing is sent, so no screen opens without
 * details to show.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

class OpenAmenitiesLambda(private val fragment: ApartmentDetailsFragment) :
    Function1<AmenitiesSectionItem, Unit> {

    override fun invoke(items: AmenitiesSectionItem) {
        fragment.viewModel
            .let { viewModel ->
                viewModel.detailsLiveData.value?.let { mainInfoItem: ApartmentDetailsShortItem ->
                    viewModel.sendAction(
                        ApartmentDetailsAction.OpenAmenities(
                            amenitiesSectionItem = items,
                            apartmentDetailsShortItem = mainInfoItem,
                            topSearchHeaderItem = viewModel.topSearchHeader
                        )
                    )
                }
            }
    }
}
