/*
 * Walks a host through the house rules step of creating a listing. The listing view model is
 * scoped to host_create_listing_graph, so each step of that graph sees the same instance, and no
 * policy view model is supplied. Saving takes two events through handleAction. An amenities-tagged
 * event triggers a save tagged with the matching house rules action. The event for that action
 * then picks the next destination: cancellation policy, preview or exit.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import org.koin.androidx.navigation.koinNavGraphViewModel

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.karta.R
import app.calendar.state.ActionEvent
import app.directions.ExitDirections
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.data.common.action.UpdateHouseRulesAction
import app.properties.PropertiesCancellationPolicyViewModel as PoliciesBaseViewModel
import app.viewmodel.HostLandingViewModel

class HouseRulesFragment : BaseHouseRulesFragment() {

    /**
     * Koin resolves this lazily from the host_create_listing_graph back stack entry, so reading it
     * outside that graph fails.
     */
    private val viewModel2: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION -> {

                // Each amenities event is answered with the house rules action of the same kind;
                // the exit path alone passes the extra true argument.
                viewModel.setHostListing(
                    hostViewModel.editableListing,
                    1,
                    UpdateHouseRulesAction.UPDATE_HOUSE_RULES_ACTION
                )

            }
            UpdateAmenitiesAction.UPDATE_AMENITIES_AND_PREVIEW_ACTION -> {

                viewModel.setHostListing(
                    hostViewModel.editableListing,
                    1,
                    UpdateHouseRulesAction.UPDATE_HOUSE_RULES_AND_PREVIEW_ACTION
                )

            }

            UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION -> {

                viewModel.setHostListing(
                    hostViewModel.editableListing,
                    1,
                    UpdateHouseRulesAction.UPDATE_HOUSE_RULES_AND_EXIT_ACTION,
                    true
                )
            }
            UpdateHouseRulesAction.UPDATE_HOUSE_RULES_AND_EXIT_ACTION -> {
                navController?.apply {
                    // This ends the exit chain started by Save and exit; navigation is skipped
                    // when navController is null.
                    navigate(
                        ExitDirections(true)
                    )
                }

            }
            UpdateHouseRulesAction.UPDATE_HOUSE_RULES_ACTION -> {
                navController?.apply {
                    navigate(
                        ActionOnlyNavDirections(R.id.toCancellationPolicy)
                    )
                }

            }

            UpdateHouseRulesAction.UPDATE_HOUSE_RULES_AND_PREVIEW_ACTION -> {

                navController?.apply {
                    navigate(
                        ActionOnlyNavDirections(R.id.toPreview)
                    )
                }

            }
            else -> {}
        }
    }

    override val policiesViewModel: PoliciesBaseViewModel?
        get() = null

    val viewModel: HostLandingViewModel
        get() = viewModel2

    override val listingViewModel: HostLandingViewModel
        get() = viewModel2

    override fun onDataLoaded() {
        onDataError()
    }

    override fun onDataError() {
        // Unlike the edit screen, this loads the listing with both flags false.
        hostViewModel.loadListing(false, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_save_exit -> {

                // Save and exit starts the chain with the exit-tagged amenities action and true;
                // the superclass result is still returned.
                viewModel.setHostListing(
                    hostViewModel.editableListing,
                    4,
                    UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION,
                    true
                )

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.host_landing_how_work_item3_first)
        // Toolbar actions are hidden. Next below starts the plain chain, which ends on the
        // cancellation policy screen.
        binding.toolbar.setActionsVisibility(View.GONE)
        // In the creation flow Next saves the rules like save-and-exit, and handleAction goes on.
        binding.next.setOnClickListener {
            viewModel.setHostListing(hostViewModel.editableListing, 4, UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION)
        }
        onDataError()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // apply inflates menu_save_exit into the menu before the superclass receives the same
        // inflater.
        super.onCreateOptionsMenu(menu, inflater.apply {
            inflate(R.menu.menu_save_exit, menu)
        })
    }
}
