package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ActionEvent
import app.directions.ExitDirections
import app.navigation.navGraphViewModelStore
import navigation.navigateTo
import app.viewmodel.HostLandingViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import navigation.getNavController

class KindOfPlaceFragment : BaseHostPlaceFragment() {
    // Scoped to the host listing creation graph so every step shares the same instance
    override val listingViewModel: HostLandingViewModel by lazy {
        val viewModelStore = navGraphViewModelStore(R.id.host_create_listing_graph)
        GlobalContext.get().getViewModel(
            ViewModelParameter(HostLandingViewModel::class, null, null, viewModelStore, null)
        )
    }

    /**
     * An exit update leaves the flow and a plain update moves on to property detail. Other events
     * are handled only by the base class.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if(data == UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION) {
            getNavController()?.navigate(ExitDirections(true))
        }
        if(data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            getNavController()?.let { navigateTo(R.id.toPropertyDetail, it) }
        }
    }

    /**
     * Goes up one destination in the creation graph.
     */
    override fun navigateBack() {
        getNavController()?.navigateUp()
    }
}
