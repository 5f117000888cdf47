/*
 * Runs a listing-editing screen with two percent fields, a next button, a preview view and a
 * save-and-exit menu item. The graph-scoped view model carries the listing and its update state,
 * and hostListingState, built from that listing, seeds the fields and supplies the data each
 * update sends. onViewCreated wires the toolbar, input limits, click dispatchers and observers.
 * handleAction then turns events into navigation: a VerifyData result leads either to a listing
 * update or to toProvideId, and each update action goes to its own destination.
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
import app.renvetro.DispatchClickListener
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.ButtonPreviewFormBinding as FragmentHostDiscount2Binding
import app.ui.delegates.ClickDispatcher5
import app.directions.ExitDirections
import input.MaxValueWatcher
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import app.properties.ListingCurrencyViewModel
import app.media2.observeAndUnsubscribe
import org.koin.androidx.navigation.koinNavGraphViewModel as sharedGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.HostLandingViewModel
import app.viewmodel.ProfileReviewsViewModel
import navigation.getNavController

class Discount2Fragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any earlier access throws because the property is lateinit.
     */
    internal lateinit var binding: FragmentHostDiscount2Binding

    /**
     * Koin scopes this instance to the host_create_listing_graph back stack entry, so every
     * destination in that graph shares one view model and its listing state.
     */
    val listingViewModel: HostLandingViewModel by sharedGraphViewModel(R.id.host_create_listing_graph)

    val verifyViewModel: ProfileReviewsViewModel by viewModel()

    /**
     * Created lazily with the current listing as its parameter; listingLiveData must already hold
     * a value on first access, or the !! throws.
     */
    val hostListingState: ListingCurrencyViewModel by viewModel {
        parametersOf(listingViewModel.listingLiveData.value!!)
    }

    /**
     * Reading hostListingState here forces its creation, so the listingLiveData precondition
     * applies whenever this is called.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(listingViewModel, verifyViewModel, hostListingState)
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        val exit = true
        // Events that match none of the branches get only the superclass handling above.
        when (data) {
            is VerifyData -> {
                // Only statusDocs values other than -1 and 2 lead to an update; for example 1
                // updates the listing, while -1 or 2 navigates to toProvideId.
                if (data.statusDocs != -1 && data.statusDocs != 2) {
                    listingViewModel.apply {
                        // Sends hostListingState's data tagged UPDATE_LISTING_ACTION; if that
                        // action later reaches this method, the last branch navigates to toFinish.
                        prepareUpdateListing(
                            listingData = hostListingState.listingData,
                            hostListings = 1,
                            action = UpdateListingAction.UPDATE_LISTING_ACTION
                        )
                    }
                } else {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.toProvideId))
                }
            }
            UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION -> {
                getNavController()?.navigate(ExitDirections(exit))
            }
            UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toPreview))
            }
            UpdateListingAction.UPDATE_LISTING_ACTION -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toFinish))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_host_discount2, container, false)

        return binding.root
    }

    /**
     * Returns the superclass result for every item, including save-exit, so this method never
     * reports the click as consumed itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val exit = true
        when (item.itemId) {
            R.id.action_save_exit -> {
                listingViewModel.apply {
                    prepareUpdateListing(
                        listingData = this@Discount2Fragment.hostListingState.listingData,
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

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        // Needed for onCreateOptionsMenu to run and add the save-exit item to the action bar set
        // just above.
        setHasOptionsMenu(true)

        // With no NavController the toolbar stays unlinked and keeps its default icon.
        getNavController()?.let {
            it.apply {
                // An AppBarConfiguration built from the whole graph treats only its start
                // destination as top level, so other destinations show an Up button.
                binding.toolbar.toolBar.setupWithNavController(
                    it,
                    AppBarConfiguration(this.graph)
                )
            }

            binding.toolbar.toolBar.apply {
                // Set after setupWithNavController so this drawable replaces the icon that setup
                // applies for the current destination.
                navigationIcon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back
                )
            }
        }

        binding.toolbar.apply {
            setStep(15)
        }

        // percent inputs are limited to 99
        MaxValueWatcher(
            binding.hostDiscountMonthlyEdit,
            99,
            MonthlyPercentListener(
                this,
                binding
            )
        )

        MaxValueWatcher(
            binding.hostDiscountWeeklyEdit,
            99,
            DiscountPercentWeekWatcher(
                this,
                binding
            )
        )

        // init state
        hostListingState.listingData.apply {
            // Seeds both fields from hostListingState's listing, so that view model must exist
            // before the view is shown.
            binding.hostDiscountMonthlyEdit.setText(listing.discount.percentMonth)
            binding.hostDiscountWeeklyEdit.setText(listing.discount.percentWeek)
        }

        binding.next.apply {
            setOnClickListener(
                DispatchClickListener(
                    this@Discount2Fragment,
                    23
                )
            )
        }

        binding.previewView.setOnClickListener(
            ClickDispatcher5(
                this@Discount2Fragment,
                15
            )
        )

        // The key string must match the one its producer uses.
        getNavController()?.observeAndUnsubscribe(
            "verification finish",
            viewLifecycleOwner,
            FinishOnTrueCallback(this@Discount2Fragment)
        )

        // Binds the button to this fragment's lifecycle, which the progressbutton library needs
        // before progress is shown on it.
        bindProgressButton(binding.next)
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack duplicates.
        listingViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Discount2NextButtonObserver(this@Discount2Fragment)
        )

        listingViewModel.secondaryStateLiveData.observe(
            viewLifecycleOwner,
            Discount2StateObserver(this@Discount2Fragment)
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
