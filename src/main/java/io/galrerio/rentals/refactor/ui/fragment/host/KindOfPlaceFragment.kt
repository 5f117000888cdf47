/*
 * One step of the host listing creation flow that shares its view model with the other steps. A
 * save-and-exit result leaves the flow, a plain save moves on to property details, and back goes
 * up the graph.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ActionEvent
import app.directions.ExitDirections
import org.koin.androidx.navigation.koinNavGraphViewModel
import navigation.navigateTo
import app.viewmodel.HostLandingViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import navigation.getNavController

class KindOfPlaceFragment : BaseHostPlaceFragment() {
    // Scoped to the host listing creation graph so every step shares the same instance
    override val listingViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // The two checks are separate ifs, so an event that matches neither gets only the base
        // handling.
        if(data == UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION) {
            getNavController()?.navigate(ExitDirections(true))
        }
        if(data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            getNavController()?.let { navigateTo(R.id.toPropertyDetail, it) }
        }
    }

    override fun navigateBack() {
        getNavController()?.navigateUp()
    }
}
