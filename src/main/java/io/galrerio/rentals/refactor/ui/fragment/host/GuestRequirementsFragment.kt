/*
 * Runs the guest requirements step of listing creation. Each of three triggers (the next button,
 * the action button and the save-and-exit menu item) asks the shared view model to update the
 * listing with its own UpdateListingAction. Navigation happens only when that action comes back
 * through handleAction, leading to house rules, preview or exit. Three LiveData streams from the
 * same view model are observed with the view lifecycle, feeding observer classes that receive this
 * fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.AbstractPreviewBinding
import app.directions.ExitDirections
import app.viewmodel.HostLandingViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import org.koin.androidx.navigation.koinNavGraphViewModel
import navigation.getNavController

class GuestRequirementsFragment : BaseFragment() {

    internal lateinit var binding: AbstractPreviewBinding
    /**
     * Scoped to the create-listing nav graph, the same scope GalleryFragment uses, so both screens
     * share one instance while that graph is on the back stack.
     */
    val viewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // The when has no else branch, so any other event only reaches the base handling.
        when (data) {
            UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION -> {
                getNavController()?.navigate(ExitDirections(true))
            }
            UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toPreview))
            }
            UpdateListingAction.UPDATE_LISTING_ACTION -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toHouseRules))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AbstractPreviewBinding>(inflater, R.layout.fragment_host_guest_requirements, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.setSupportActionBar(binding.toolbar.getToolBar())
        setHasOptionsMenu(true)
        getNavController()?.let { navController ->
            // The start destination of the graph is the only top-level destination
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                null
            ) {
                true
            }
            binding.toolbar.getToolBar().setupWithNavController(navController, appBarConfiguration)
            binding.toolbar.getToolBar().navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        binding.toolbar.setMode(7)
        binding.next.setOnClickListener {
            viewModel.updateListing(1, UpdateListingAction.UPDATE_LISTING_ACTION, true)
        }
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeRouter(this, 0))
        // Ties progress drawables shown on the next button to this fragment's lifecycle through
        // the progress-button library.
        bindProgressButton(binding.next)
        binding.actionButton.setOnClickListener { viewModel.updateListing(1, UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION, true) }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // re-creating the view in onViewCreated does not stack duplicates.
        viewModel.stateLiveData.observe(viewLifecycleOwner, GuestRequirementsNextButtonObserver(this))
        viewModel.secondaryStateLiveData.observe(viewLifecycleOwner, GuestRequirementsStateObserver(this))
        viewModel.listingLiveData.observe(viewLifecycleOwner, GuestRequirementsObserver(this))
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflated on every menu creation, unlike GalleryFragment, which checks its save button
        // first.
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Navigation waits for the exit action to come back through handleAction; the item
            // result is still left to super.
            R.id.action_save_exit -> viewModel.updateListing(1, UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION, true)
        }
        return super.onOptionsItemSelected(item)
    }

}
