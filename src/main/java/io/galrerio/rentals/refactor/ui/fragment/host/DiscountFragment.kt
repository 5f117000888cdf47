/*
 * Runs the listing-editing screen that navigates on to Discount2Fragment through toDiscount2. It
 * shows a radio group preselected on optionFour, a next button, a preview view and a save-and-exit
 * menu item. It shares the graph-scoped listing view model and builds hostListingState from its
 * current listing. onViewCreated wires the toolbar, listeners and observers, and handleAction
 * picks a navigation target from the update action that arrives.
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import app.renvetro.ClickDispatcher
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.RadioGroupBaseBinding as FragmentHostDiscountBinding
import app.ui.delegates.ClickDispatcher5
import app.directions.ExitDirections
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import app.properties.ListingCurrencyViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel as sharedGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.HostLandingViewModel
import navigation.getNavController

class DiscountFragment : BaseFragment() {

    internal lateinit var binding: FragmentHostDiscountBinding

    val listingViewModel: HostLandingViewModel by sharedGraphViewModel(R.id.host_create_listing_graph)

    /**
     * Built lazily from the current listing; listingLiveData must hold a value on first access, or
     * the !! throws.
     */
    val hostListingState: ListingCurrencyViewModel by viewModel {
        parametersOf(listingViewModel.listingLiveData.value!!)
    }

    /**
     * Only two sources here, so handleAction has no verification branch and reacts to update
     * actions alone.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(listingViewModel, hostListingState)
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        val exit = true
        // Events matching no branch get only the superclass handling.
        when (data) {
            UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION -> {
                getNavController()?.navigate(ExitDirections(exit))
            }
            UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toPreview))
            }
            UpdateListingAction.UPDATE_LISTING_ACTION -> {
                // A plain update moves forward to toDiscount2, whose screen sets toolbar step 15,
                // one past this screen's 14.
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toDiscount2))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_host_discount, container, false)

        return binding.root
    }

    /**
     * Returns the superclass result for every item; only action_save_exit starts an update, tagged
     * with the exit action that handleAction turns into ExitDirections.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val exit = true
        when (item.itemId) {
            R.id.action_save_exit -> {
                listingViewModel.apply {
                    prepareUpdateListing(
                        listingData = this@DiscountFragment.hostListingState.listingData,
                        hostListings = 1,
                        action = UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION,
                        exit = exit
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)

        // When no NavController is found, the toolbar is not linked to navigation and keeps its
        // default icon.
        getNavController()?.let {
            it.apply {
                binding.toolbarView.toolBar.setupWithNavController(
                    it,
                    AppBarConfiguration(this.graph)
                )
            }

            binding.toolbarView.toolBar.apply {
                // Set after setupWithNavController so it replaces the icon that setup applies for
                // the current destination.
                navigationIcon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back
                )
            }
        }

        binding.toolbarView.apply {
            setStep(14)
        }
        binding.next.setOnClickListener(
            ClickDispatcher(
                this,
                21
            )
        )

        // Registered before optionFour is checked, because checking a RadioButton inside its
        // RadioGroup reports to the group's listener when the state changes, so the default
        // selection reaches RadioCheckedListener too.
        binding.radioGroup.setOnCheckedChangeListener(
            RadioCheckedListener(
                binding,
                this@DiscountFragment,
                0
            )
        )

        binding.optionFour.apply {
            isChecked = true
        }

        binding.previewView.setOnClickListener(
            ClickDispatcher5(
                this@DiscountFragment,
                16
            )
        )

        // Binds the button to the fragment lifecycle, as the progressbutton library requires
        // before progress is shown on it.
        bindProgressButton(binding.next)
        // viewLifecycleOwner drops both observers with the view, so a recreated view does not
        // register duplicates.
        listingViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            DiscountButtonObserver(this@DiscountFragment)
        )
        listingViewModel.secondaryStateLiveData.observe(
            viewLifecycleOwner,
            DiscountObserver(this@DiscountFragment)
        )
    }

    /**
     * Supplies the action_save_exit item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
