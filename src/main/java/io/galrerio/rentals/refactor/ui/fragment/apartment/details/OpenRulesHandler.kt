/*
 * Forwards a tapped rules item from the apartment details fragment to its view model as an
 * OpenRules action, together with the loaded apartment details and the search header.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem

class OpenRulesHandler(private val fragment: ApartmentDetailsFragment) : (ApartmentRulesDataItem) -> Unit {

    override fun invoke(p1: ApartmentRulesDataItem) {
        fragment.viewModel.run {
            // Before the details have loaded, detailsLiveData holds null and the tap sends
            // nothing.
            detailsLiveData.value?.let { apartmentDetailsShortItem ->
                sendAction(
                    ApartmentDetailsAction.OpenRules(
                        rulesDataItem = p1,
                        apartmentDetailsShortItem = apartmentDetailsShortItem,
                        topSearchHeaderItem = topSearchHeader
                    )
                )
            }
        }
    }
}
