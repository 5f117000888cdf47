/*
 * Handles each pager state on the switch details screen. The state is passed to the load view
 * first. The footer is then rebound from the view model's switch details, using the header taken
 * from the navigation args.
 */
package app.nav.actions

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchDetailsDataLambda(val fragment: SwitchDetailsFragment) : (PagerState) -> Unit {
    override fun invoke(p1: PagerState) {
        // The list view shows every pager state.
        fragment
            .binding
            .loadView.setViewState(p1)
        // When switchDetails is null, the footer is not touched and keeps its previous binding.
        fragment.viewModel.switchDetails?.let { details ->
            fragment
                .binding
                .footerView.bind(
                    container = details,
                    topSearchHeaderItem = fragment.args.topSearchHeaderItem,
                    shouldUnderline = true
                )
        }
    }
}
