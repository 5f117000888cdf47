/*
 * Opens the rules screen for a tapped rules item from the switch details screen. The view model
 * builds the switch details item first, then the selected apartment details are read. The
 * OpenRules action goes out only when both are non-null. It carries the rules item, the details,
 * the search header and the switch item.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem

class OpenSwitchRulesLambda(private val fragment: SwitchDetailsFragment) :
    Function1<ApartmentRulesDataItem, Unit> {

    /**
     * The order matters for side effects: buildSwitchDetails always runs on a tap, even when no
     * apartment is selected and no action is sent.
     */
    override fun invoke(removed: ApartmentRulesDataItem) {
        fragment.viewModel
            .let { viewModel ->
                viewModel
                    .buildSwitchDetails()
                    ?.let { item ->
                        viewModel
                            .selectedApartmentDetails
                            ?.let { details ->
                                viewModel
                                    .sendAction(
                                        SwitchDetailsAction.OpenRules(
                                            rulesDataItem = removed,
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
