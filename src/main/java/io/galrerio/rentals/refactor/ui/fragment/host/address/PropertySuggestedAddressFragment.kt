/*
 * Runs the address step of listing creation, where the host types an address, picks one of the
 * suggestions and continues. Typed text is debounced and sent to the view model as a search, and
 * the resulting rows arrive through onListDataLoaded into a single delegating adapter. Continue
 * and the save-and-exit menu item both ask the view model to update the address, and the action
 * events that come back to handleAction drive navigation. The listing itself lives in a view model
 * scoped to the listing creation graph, which this screen reads on creation and writes before
 * moving on.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.address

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.AddressListBindingBase as FragmentHostPropertyAddressBinding
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import callbacks.DelegatingAdapter
import ixvaren.EnterAddressDirections
import ixvaren.SuggestedAddressTextObserver
import app.calendar.views.BaseFragment
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.ui.ChildDividerDecoration
import app.ui.delegates.ActionItemBinder
import app.ui.delegates.HostAddressInflater
import app.ui.delegates.HostAddressSuggestedPredicate
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.bindingAdapterDelegate
import app.directions.ExitDirections
import extensions.textChanges
import app.viewmodel.HostLandingViewModel
import buttons.bindState
import io.galrerio.rentals.refactor.ui.fragment.host.setMode
import app.properties.PropertiesSuggestedLocationViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class PropertySuggestedAddressFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentHostPropertyAddressBinding

    // Shared with the other screens of the listing creation graph
    private val hostLandingViewModel: HostLandingViewModel by lazy {
        // Resolved lazily because findNavController only works once the fragment sits in a
        // NavHost. The graph-scoped store keeps one instance for as long as that graph is on the
        // back stack.
        val store = findNavController()
            .getViewModelStoreOwner(R.id.host_create_listing_graph)
        resolveViewModel(store, HostLandingViewModel::class)
    }

    /**
     * The parameter is built when the view model is first created, so the shared listing data must
     * already hold a value or the `!!` throws.
     */
    val viewModel: PropertiesSuggestedLocationViewModel by viewModel {
        parametersOf(hostLandingViewModel.listingData.value!!.listingId)
    }

    /**
     * Lazy, so the delegate captures the view model on first use and the same adapter is reused
     * across view recreations.
     */
    private val adapter by lazy {
        DelegatingAdapter(suggestedAddressDelegate(viewModel))
    }

    /**
     * Each delivery hands the full row list to the adapter.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        adapter.submit(data)
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION -> {
                navController?.navigate(ExitDirections(true))
            }
            is AddressAction -> {
                // The shared listing is replaced before navigating, so the graph-scoped model
                // already holds the returned listing when the next destination opens.
                hostLandingViewModel.updateListingData(data.listing)
                // With no navController the listing is still updated but no navigation happens.
                navController?.let { navigation ->
                    val address = data.listing.listing.address
                    navigation.navigate(EnterAddressDirections(address, false))
                }
            }
        }
    }

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return DataBindingUtil.inflate<FragmentHostPropertyAddressBinding>(
            inflater,
            R.layout.fragment_host_property_address,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        // Without this, onCreateOptionsMenu is never called and the save-and-exit item does not
        // appear.
        setHasOptionsMenu(true)
        navController?.let { navigation ->
            val appBarConfiguration = AppBarConfiguration(navigation.graph)
            binding.toolbar.toolBar.setupWithNavController(navigation, appBarConfiguration)
            // Set after setupWithNavController, so this drawable replaces whatever icon that call
            // installed.
            binding.toolbar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        binding.toolbar.setMode(3)
        // Nothing navigates here. Moving on happens in handleAction once an AddressAction event
        // arrives.
        binding.continueButton.setOnClickListener {
            viewModel.updateAddress(AddressAction.SAVE_AND_OPEN_FULL_ADDRESS_ACTION)
        }
        binding.addressList.apply {
            adapter = this@PropertySuggestedAddressFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ChildDividerDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider_secondary),
                    arrayOf(R.id.constraint_address)
                )
            )
        }

        // A search runs only after typing pauses for 300 ms, and text equal to the last searched
        // value is dropped. Collection lasts as long as the view's lifecycle.
        binding.addressEdit.textChanges()
            .debounce(300L)
            .distinctUntilChanged()
            .onEach { text -> viewModel.searchAddress(text.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Ties the button to this fragment's lifecycle in the progress-button library, so progress
        // drawables shown on it are released with the view.
        bindProgressButton(binding.continueButton)
        viewModel.addressEvents.observe(viewLifecycleOwner) {
            binding.toolbar.setState(it)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            binding.continueButton.bindState(it)
        }
        // Continue is enabled only for a non-empty place name. For example, "" gives false and
        // disables the button.
        viewModel.placeNameLiveData.observe(viewLifecycleOwner) {
            onAddressParsed(it.isNotEmpty())
        }
        // The picked suggestion's name fills the address field.
        viewModel.placeNameLiveData.observe(viewLifecycleOwner, SuggestedAddressTextObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls through. The result of super is returned in every case, including
        // this one.
        if (item.itemId == R.id.action_save_exit) {
            viewModel.updateAddress(UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onAddressParsed(isValid: Boolean) {
        binding.continueButton.isEnabled = isValid
    }

    private fun addressProgressState(inProgress: Boolean) {
        binding.addressEdit.isEnabled = !inProgress
    }
}

/** The address suggestion rows: a click picks the suggestion through [viewModel]. */
private fun suggestedAddressDelegate(viewModel: PropertiesSuggestedLocationViewModel) =
    bindingAdapterDelegate(HostAddressInflater, HostAddressSuggestedPredicate, ActionItemBinder(viewModel), ParentLayoutInflater)
