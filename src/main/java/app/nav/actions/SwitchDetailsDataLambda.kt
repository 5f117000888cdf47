package app.nav.actions

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchDetailsDataLambda(val fragment: SwitchDetailsFragment) : (PagerState) -> Unit {
    override fun invoke(p1: PagerState) {
        // The toolbar is rebound on every pager state.
        fragment
            .binding
            .toolbarView.bind(state = p1)
        // The footer binds only once switchDetailsItem is set, and always with free cancellation
        // on.
        fragment.viewModel.switchDetailsItem?.let { details ->
            fragment
                .binding
                .footerView.bind(
                    item = details,
                    topSearchHeaderItem = fragment.args.topSearchHeaderItem,
                    isFreeCancellation = true
                )
        }
    }
}
