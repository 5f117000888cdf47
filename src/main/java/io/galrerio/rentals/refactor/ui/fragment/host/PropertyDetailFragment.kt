/*
 * Screen for step one of listing creation, built on PropertyDetailBaseFragment, to which it
 * supplies the graph-scoped HostLandingViewModel and its destination id. Bedroom clicks and
 * bedroom edits open the bedroom-type and beds screens, passing the chosen bedroom along.
 * Save-and-exit hands the container's listing to that view model with the exit action.
 * handleAction then leaves the flow for that action or goes on to the address screen for the plain
 * update.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import app.calendar.state.ActionEvent
import app.directions.ExitDirections
import app.viewmodel.HostLandingViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateAllotmentAction
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import org.koin.androidx.viewmodel.ViewModelParameter
import lookup.resolveViewModel
import org.koin.core.context.GlobalContext
import navigation.getNavController

class PropertyDetailFragment : PropertyDetailBaseFragment() {

    // Shared with the other screens of the listing creation graph
    private val viewModel: HostLandingViewModel by lazy {
        // Resolved from the graph's store owner, so it is the same instance as on the other
        // screens of the listing creation graph.
        val store = findNavController()
            .getViewModelStoreOwner(R.id.host_create_listing_graph)
        resolveViewModel(
            store, HostLandingViewModel::class
        )
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == UpdateAllotmentAction.UPDATE_ALLOTMENT_AND_EXIT_ACTION) {
            getNavController()?.navigate(ExitDirections(true))
        }
        if (data == UpdateAllotmentAction.UPDATE_ALLOTMENT_ACTION) {
            getNavController()?.navigate(R.id.toPropertyAddress)
        }
    }

    override fun onBedroomClicked(bedroom: AllotmentBedroomsItem) {
        // Only the clicked bedroom is passed to the bedroom type screen.
        getNavController()?.navigate(PropertyDetailTypeBedroomDirections(bedroom))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_exit) {
            // Unlike the describe screen, this sends the container view model's listing, together
            // with 2 and the allotment exit action.
            with(propertyViewModel) {
                setHostListing(
                    containerViewModel.listingData.value,
                        2,
                        UpdateAllotmentAction.UPDATE_ALLOTMENT_AND_EXIT_ACTION,
                        true
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onEditBedroom(bedroom: AllotmentBedroomsItem) {
        // The !! throws if the container holds no listing data. The whole allotment is passed
        // alongside the bedroom.
        getNavController()?.navigate(
            PropertyDetailTypeBedsDirections(
                bedroom,
                containerViewModel.listingData.value!!.listing.allotment
            )
        )
    }

    override val detailKey: Int get() = R.id.propertyDetail

    /**
     * The getter returns the lazy graph-scoped instance, so the base class works on the shared
     * view model.
     */
    override val propertyViewModel: HostLandingViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.setStep(1)
    }

    /**
     * As on the describe screen, save-and-exit is offered only while Next is enabled.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (binding.next.isEnabled) {
            inflater.inflate(R.menu.menu_save_exit, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }
}
