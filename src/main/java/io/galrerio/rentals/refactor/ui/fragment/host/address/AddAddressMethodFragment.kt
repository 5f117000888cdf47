/*
 * Shows a screen with three ways to add an address: the current map location, an address search,
 * or manual entry, plus a save-and-exit menu item. Clicks and the menu item don't navigate
 * directly; they send a SingleAction to the view model, and handleAction maps each action it
 * receives to a navigation destination. Navigation needs getNavController() to return a
 * controller; when it returns null, the action does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.address

import ixvaren.ToCurrentLocationDirections
import ixvaren.ToEnterAddressDirections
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.karta.R
import app.databinding.HeaderBaseBinding
import app.directions.ExitDirections
import app.verify.EventViewModel as AddressViewModel
import io.galrerio.rentals.refactor.data.common.action.SingleAction
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import navigation.getNavController

@Suppress("SpellCheckingInspection")
class AddAddressMethodFragment : BaseFragment() {

    val viewModel: AddressViewModel by viewModel()

    /**
     * Set in onCreateView, so reading it before the view is inflated throws.
     */
    private lateinit var binding: HeaderBaseBinding

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    /**
     * super.handleAction runs first, then every event must match one of the four branches. Any
     * other event throws, including one that super has already handled, so a new action needs its
     * own branch here.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION -> {
                getNavController()?.navigate(ExitDirections(true))
            }
            MAP_ACTION -> {
                getNavController()?.navigate(ToCurrentLocationDirections(null, true))
            }
            FIND_ADDRESS_ACTION -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toFindAddress))
            }
            MANUAL_ENTRY_ACTION -> {
                getNavController()?.navigate(ToEnterAddressDirections(null, false))
            }
            else -> {
                throw IllegalStateException("Wrong data action in add address method")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        // The binding is stored before returning so that onViewCreated can use it.
        return DataBindingUtil.inflate<HeaderBaseBinding>(inflater, R.layout.fragment_add_address_method, parent, false).also {
            binding = it
        }.root
    }

    /**
     * Only the save-exit item sends an action; the superclass result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.apply {
            when (itemId) {
                R.id.action_save_exit -> viewModel.sendAction(UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        // The toolbar is wired only when a nav controller is found. The icon is set after
        // setupWithNavController, so this drawable is the one left in place.
        getNavController()?.let {
            // Built from the whole graph, so the graph's start destination is the only top-level
            // destination.
            val appBarConfiguration = AppBarConfiguration(it.graph)
            binding.toolbar.toolBar.setupWithNavController(it, appBarConfiguration)
            binding.toolbar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Without this, onCreateOptionsMenu is not called and the save-exit item never appears.
        setHasOptionsMenu(true)
        binding.toolbar.setVisibilityMode(2)
        // The title opens the map, the find-address view opens the search, and the subtitle opens
        // manual entry.
        binding.titleView.setOnClickListener { viewModel.sendAction(MAP_ACTION) }
        binding.findAddressView.setOnClickListener { viewModel.sendAction(FIND_ADDRESS_ACTION) }
        binding.subtitleView.setOnClickListener { viewModel.sendAction(MANUAL_ENTRY_ACTION) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Shared instances that the click listeners send and handleAction matches against.
     */
    companion object {
        val MAP_ACTION = SingleAction()
        val FIND_ADDRESS_ACTION = SingleAction()
        val MANUAL_ENTRY_ACTION = SingleAction()
    }
}
