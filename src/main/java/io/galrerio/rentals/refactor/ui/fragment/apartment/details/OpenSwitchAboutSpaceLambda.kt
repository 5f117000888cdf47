/*
 * Opens the about space section from the switch details screen. The view model first builds the
 * switch details item. The OpenAboutSpace action is sent only if that item is non-null and an
 * apartment is selected. The action carries the selected details, the search header and the built
 * item; otherwise the call does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction

class OpenSwitchAboutSpaceLambda(
    private val fragment: SwitchDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel
            .let { viewModel ->
                viewModel
                    .buildSwitchDetails()
                    ?.let { item ->
                        viewModel.selectedApartmentDetails.let { details ->
                            if (details != null) {
                                // buildSwitchDetails has already run at this point, even when no
                                // apartment turns out to be selected.
                                viewModel.sendAction(
                                    SwitchDetailsAction.OpenAboutSpace(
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
}
