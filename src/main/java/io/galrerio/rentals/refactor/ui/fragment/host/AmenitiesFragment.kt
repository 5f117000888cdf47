/*
 * Runs step 4 of the host's listing-creation flow: it reuses the amenities screen from
 * HostAmenitiesFragment, backed by a HostLandingViewModel scoped to the listing-creation
 * navigation graph. A save-and-exit menu item submits the listing with an exit action. The results
 * come back through handleAction, which either moves on to the gallery step or leaves the flow.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.karta.R
import app.directions.ExitDirections
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import navigation.navigateTo
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.calendar.state.ActionEvent
import app.viewmodel.HostLandingViewModel
import androidx.navigation.fragment.findNavController

class AmenitiesFragment : HostAmenitiesFragment() {

    // Shared with the other steps of the listing creation graph
    private val viewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    /**
     * Runs the base handling first. A plain amenities update moves on to the gallery; the exit
     * variant navigates with ExitDirections(true). Any other event gets only the base handling.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION) {
            findNavController()?.let { navigateTo(R.id.toGallery, it) }
        }
        if (data == UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION) {
            findNavController()?.navigate(ExitDirections(true))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_exit) {
            // Saves the edited listing at step 4 with the exit action, so handleAction leaves the
            // flow once the update arrives. The base handler still runs afterwards.
            amenitiesViewModel.setHostListing(hostViewModel.editableListing, 4, UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION, true)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the save-and-exit menu before the base call, so the base class adds its items after
     * this one.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stepProgress.setStep(4)
        // Both observers hold this fragment and watch the graph-scoped model's two state streams
        // for the life of the view.
        amenitiesViewModel.stateLiveData.observe(viewLifecycleOwner, AmenitiesNextButtonObserver(this))
        amenitiesViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, AmenitiesStateObserver(this))
    }

    /**
     * Points every base-class use of amenitiesViewModel at this graph-scoped instance.
     */
    override val amenitiesViewModel: HostLandingViewModel get() {
        return viewModel
    }

}
