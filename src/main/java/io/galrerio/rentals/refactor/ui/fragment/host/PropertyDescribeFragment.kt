/*
 * Screen for step six of listing creation, where the host edits the title, description and
 * neighborhood and sees the address as read-only text. Listing emissions from the edit view model
 * fill the fields. A single text watcher pushes every edit back through updateBasicInfo and
 * recomputes whether Next is enabled. Next and the save-and-exit menu item both hand the edited
 * listing to the graph-scoped HostLandingViewModel, each with a different action, and handleAction
 * navigates according to which action it receives. The save-and-exit item is inflated only while
 * Next is enabled, so each button update also invalidates the options menu.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.util.TextChangeWatcher
import app.calendar.views.BaseFragment
import app.directions.ExitDirections
import app.properties.HostListingEditViewModel
import buttons.bindState as setButtonState
import app.viewmodel.HostLandingViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.karta.R
import app.databinding.PropertyEditBinding as FragmentHostPropertyDescribeBinding
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import navigation.getNavController

class PropertyDescribeFragment : BaseFragment() {

    // Shared with the other screens of the listing creation graph
    val viewModel : HostLandingViewModel by lazy {
        // Lazy, so the nav controller is looked up on first use rather than at construction. The
        // graph's store owner gives every screen in that graph the same instance.
        val store = findNavController()
            .getViewModelStoreOwner(R.id.host_create_listing_graph)
        resolveViewModel(store, HostLandingViewModel::class)
    }
    /**
     * Built from the shared listing data at first access; if that value is still null, the !!
     * throws.
     */
    val listingViewModel : HostListingEditViewModel by viewModel<HostListingEditViewModel> {
        parametersOf(viewModel.listingData.value!!)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    internal lateinit var binding: FragmentHostPropertyDescribeBinding

    /**
     * One shared instance is added to all three fields so it can be removed by reference. Any
     * change sends all three current texts, not just the edited one.
     */
    internal val textWatcher = object : TextChangeWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            with(listingViewModel) {
                updateBasicInfo(
                    binding.propertyTitleEdit.text.toString(),
                    binding.propertyDescriptionEdit.text.toString(),
                    binding.propertyNeighborhoodEdit.text.toString()
                )
            }
            updateNextButton(this@PropertyDescribeFragment)
        }
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(
        viewModel, listingViewModel
    )

    /**
     * The two update actions are the ones passed to setHostListing below. The exit action leaves
     * the flow, while the plain update moves on to guest requirements. Other events reach only
     * super.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION) {
            getNavController()?.navigate(ExitDirections(true))
        }
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            getNavController()?.navigate(R.id.toGuestRequirements)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_host_property_describe, container, false
        )
        return binding.root
    }

    /**
     * Uses the same arguments as the Next button, except for the exit action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_exit) {
            with(viewModel) {
                setHostListing(
                    listingViewModel.listingLiveData.value,
                        1,
                        UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION,
                        true
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val hostActivity = activity as AppCompatActivity
        hostActivity.setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)
        getNavController()?.let { navController ->
            binding.toolbarView.toolBar.run {
                setupWithNavController(navController, AppBarConfiguration(navController.graph))
                navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            }
        }
        // Marks this screen as step 6 in the toolbar.
        binding.toolbarView.setStep(6)

        // handleAction maps UPDATE_LISTING_ACTION to the guest requirements screen.
        binding.next.setOnClickListener {
            viewModel.setHostListing(
                listingViewModel.listingLiveData.value,
                1,
                UpdateListingAction.UPDATE_LISTING_ACTION,
                true
            )
        }

        // Registers Next with the progress-button library before showProgress and hideProgress are
        // used on it below.
        bindProgressButton(binding.next)

        // Only LOADING shows the spinner; every other state hides it.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state == ButtonState.LOADING) {
                binding.next.showProgress { }
            } else {
                binding.next.hideProgress()
            }
        }
        viewModel.secondaryStateLiveData.observe(viewLifecycleOwner, PropertyStateBinder(this))
        // A null listing leaves the fields as they are. The watcher is detached before setText
        // because each programmatic change would otherwise fire updateBasicInfo. The first
        // setText, for example, would send the new title together with the old description and
        // neighborhood. The watcher is re-attached once each field is filled.
        listingViewModel.listingLiveData.observe(viewLifecycleOwner) { data ->
            data?.listing?.let { listing ->
                with(binding) {
                    propertyTitleEdit.removeTextChangedListener(textWatcher)
                    propertyDescriptionEdit.removeTextChangedListener(textWatcher)
                    propertyNeighborhoodEdit.removeTextChangedListener(
                        textWatcher
                    )

                    // Three lines, each ending in a newline: the street, then neighborhood and
                    // city, then state and postcode. joinToString puts ", " between parts, so a
                    // neighborhood "Downtown" and city "Springfield" give "Downtown, Springfield".
                    addressEdit.setText(buildString {
                        with(listing) {
                            appendLine(address.street)
                            appendLine(listOf(neighborhood, address.city).joinToString())
                            appendLine(listOf(address.state, address.postcode).joinToString())
                        }
                    })
                    propertyTitleEdit.run {
                        setText(listing.title)
                        addTextChangedListener(textWatcher)
                    }
                    propertyDescriptionEdit.run {
                        setText(listing.description)
                        addTextChangedListener(textWatcher)
                    }
                    propertyNeighborhoodEdit.run {
                        setText(listing.neighborhood)
                        addTextChangedListener(textWatcher)
                    }
                }
                // Recomputed here because the fields changed while the watcher was detached.
                updateNextButton(this)
            }
        }

    }

    /**
     * Runs again after each invalidateOptionsMenu from updateNextButton, so the item appears or
     * disappears as Next changes.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (binding.next.isEnabled) {
            inflater.inflate(R.menu.menu_save_exit, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {

        // Next is only enabled once both the title and the name are filled in
        fun updateNextButton(fragment: PropertyDescribeFragment) {
            with(fragment) {
                // trim makes whitespace-only input count as empty: a title of "   " gives
                // DISABLED. The neighborhood is not checked.
                val state = if (binding.propertyTitleEdit.text.toString().trim().isEmpty())
                    ButtonState.DISABLED
                else if (binding.propertyDescriptionEdit.text.toString().trim().isEmpty())
                    ButtonState.DISABLED
                else
                    ButtonState.ENABLED

                with(binding.next) {
                    setButtonState(state)
                }

                // activity is null once the fragment is detached, and then the menu refresh is
                // skipped.
                activity?.invalidateOptionsMenu()
            }
        }
    }
}
