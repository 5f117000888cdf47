/*
 * Lets a host set a base price for a listing during the creation flow, then moves on once the save
 * reports back. Typed price text goes through MinMaxInputFilter into priceViewModel.priceProperty.
 * Next is enabled only while the listing's base_price_usd is above zero. Next, preview and the
 * save-and-exit menu item each pass priceViewModel.listingData to listingViewModel with a
 * different UpdateListingAction, and handleAction turns the matching event into a destination.
 * Each button update rebuilds the options menu, so save-and-exit is offered only while Next is
 * enabled.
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
import androidx.navigation.ui.NavigationUI
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.util.MinMaxInputFilter
import app.calendar.views.BaseFragment
import app.databinding.PreviewFormBinding as FragmentHostHowMuchPriceBinding
import app.directions.ExitDirections
import app.media2.observeAndUnsubscribe
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.properties.ListingCurrencyViewModel
import buttons.ButtonStateBinder
import buttons.bindState
import app.renvetro.DispatchClickListener
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import app.viewmodel.HostLandingViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.getNavController

class HowMuchFragment : BaseFragment() {
    // Scoped to the host listing creation graph so every step shares the same instance
    val listingViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)
    /**
     * Built lazily from the shared view model's current listing; the !! means that listing must
     * already be loaded the first time priceViewModel is read, or this throws.
     */
    val priceViewModel: ListingCurrencyViewModel by viewModel {
        parametersOf(listingViewModel.listingLiveData.value!!)
    }

    lateinit var binding: FragmentHostHowMuchPriceBinding

    /**
     * Maps the three save outcomes to leaving the flow, previewing, or going on to booking
     * settings; any other event gets only the base handling, because `return` leaves handleAction.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        getNavController()?.run {
            when (data) {
                UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION ->
                    navigate(ExitDirections(true))
                UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION ->
                    navigate(ActionOnlyNavDirections(R.id.toPreview))
                UpdateListingAction.UPDATE_LISTING_ACTION ->
                    navigate(ActionOnlyNavDirections(R.id.openBookingSettings))
                else -> return
            }
        }
    }

    /**
     * A base price of exactly 0f, or below, disables Next, while 0.01f enables it; invalidating
     * the menu re-runs onCreateOptionsMenu so the save-and-exit item follows the new state.
     */
    internal fun updateNextButton() {
        val listing = priceViewModel.listingData
        val state = if (listing.listing.base_price_usd > 0f) {
            ButtonState.ENABLED
        } else {
            ButtonState.DISABLED
        }
        ButtonStateBinder.bind(binding.next, state)
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_host_how_much_price, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only starts the save; leaving the flow happens in handleAction when
        // UPDATE_LISTING_AND_EXIT_ACTION arrives.
        if (item.itemId == R.id.action_save_exit) {
            listingViewModel.setHostListing(priceViewModel.listingData, 1, UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION, true)

        }
        return super.onOptionsItemSelected(item)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)

        // Without this, onCreateOptionsMenu is not called and the save-and-exit item never
        // appears.
        setHasOptionsMenu(true)
        getNavController()?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            NavigationUI.setupWithNavController(binding.toolbar.toolBar, navController, appBarConfiguration)
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }


        binding.toolbar.setStep(11)
        // Input is capped at 9999999. Each accepted value reaches priceProperty as a Float (an
        // empty field as null, no price), and Next follows it.
        MinMaxInputFilter(binding.hostHowMuchPriceEdit, 9999999) { it?.let { price ->
            priceViewModel.priceProperty.value = price.toFloatOrNull()
            updateNextButton()
        } }
        // A currency chosen on another screen arrives under the "currency" key and is copied into
        // currencyProperty.
        getNavController()?.observeAndUnsubscribe<ProfileSettingCurrency>("currency", viewLifecycleOwner) {
            priceViewModel.currencyProperty.value = it
        }

        priceViewModel.currencyLive.observe(viewLifecycleOwner) { binding.currencyCode.setText(it?.currency) }
        // Prefills the field from the listing's stored base price.
        binding.hostHowMuchPriceEdit.setText(priceViewModel.listingData.listing.getBasePriceUsd())
        // Sets the button state from the stored price, before the user has typed anything.
        updateNextButton()
        binding.next.setOnClickListener { listingViewModel.updateListing(priceViewModel.listingData, 1, UpdateListingAction.UPDATE_LISTING_ACTION) }
        binding.previewView.setOnClickListener { listingViewModel.updateListing(priceViewModel.listingData, 1, UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION) }
        binding.editText.setOnClickListener(DispatchClickListener(this, 27))
        // Progress support is attached to Next here, before the secondary state observer below
        // binds states to it.
        bindProgressButton(binding.next)
        // Every change in the shared listing state recomputes Next and, through it, the menu.
        listingViewModel.stateLiveData.observe(viewLifecycleOwner) {
            updateNextButton()
        }
        listingViewModel.secondaryStateLiveData.observe(viewLifecycleOwner) {
            binding.next.bindState(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (binding.next.isEnabled) {
            inflater.inflate(R.menu.menu_save_exit, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(listingViewModel, priceViewModel)
    }
}
