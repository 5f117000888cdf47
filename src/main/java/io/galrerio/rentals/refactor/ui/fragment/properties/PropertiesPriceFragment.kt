/*
 * Edits a host listing's pricing: base price, cleaning fee, weekly and monthly discount
 * percentages, and the extra-guest price and count. The graph-scoped HostLandingViewModel holds
 * the loaded listing, whose value seeds the fragment's own ListingCurrencyViewModel; that model's
 * listingData is the working copy the input handlers edit. Saving from either the toolbar item or
 * the submit button hands the copy back to the shared model with UPDATE_LISTING_AND_EXIT_ACTION.
 * When that action arrives in handleAction, the fragment stores an "update" flag and pops itself.
 * The shared listing must already be loaded before listingViewModel is first read.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction

import app.databinding.EditFormBaseBinding
import app.calendar.views.BaseFragment
import app.calendar.state.BaseViewModel
import app.calendar.state.ActionEvent
import app.calendar.util.MinMaxInputFilter
import lookup.resolveViewModel
import app.format.formatCurrency
import app.media2.resolveAttrData
import app.media2.formatFloatOrEmpty
import app.media2.putSavedValue
import app.properties.ListingCurrencyViewModel
import app.viewmodel.HostLandingViewModel
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController

open class PropertiesPriceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditFormBaseBinding

    val args by navArgs<PropertiesPriceFragmentArgs>()

    // Shared with the other screens of the host properties graph
    open val priceViewModel: HostLandingViewModel by lazy {
        // Resolved lazily on first access, so the fragment must already be inside a NavController
        // whose back stack holds host_properties_graph, or getViewModelStoreOwner throws
        // IllegalArgumentException.
        resolveViewModel(findNavController().getViewModelStoreOwner(R.id.host_properties_graph), HostLandingViewModel::class)
    }

    val listingViewModel: ListingCurrencyViewModel by viewModel {
        // The parameters are read only when Koin first creates this model, so a null listing
        // throws here and later changes to listingLiveData do not re-seed it.
        parametersOf(priceViewModel.listingLiveData.value!!)
    }

    /** The working copy's model under the name the input handlers read. */
    val viewModel get() = listingViewModel

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_save, menu)
        val color = requireContext().resolveAttrData(R.attr.colorPrimary)
        // Wraps each menu title in a span of the theme's colorPrimary covering its full length, so
        // every item shows in that colour.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.title = SpannableString(menu.getItem(i).title.toString()).also {
                it.setSpan(ForegroundColorSpan(color), 0, it.length, 0)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_properties_price, container, false
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // The menu save passes true as the last argument while the submit button passes false;
            // both use the same exit action.
            priceViewModel.setHostListing(
                listingViewModel.listingData,
                1,
                UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION,
                true
            )
        }
        // The superclass result is returned even after a save, so this method does not itself
        // report the click as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(priceViewModel, listingViewModel)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Only the update-and-exit action navigates; every other event goes only to the base
        // handler.
        if (data == UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION) {
            findNavController()?.apply {
                // Stored before popping, so the previous destination can read the flag once it is
                // shown again.
                putSavedValue("update", true)
                popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the support action bar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        findNavController()?.also { controller ->
            val appBarConfiguration = AppBarConfiguration(controller.graph)
            binding.toolbar.toolBar.setupWithNavController(controller, appBarConfiguration)
            // Set after setupWithNavController so this drawable replaces the icon that setup
            // installs.
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Each input is capped at the given maximum value
        MinMaxInputFilter(binding.hostPriceEdit, 9999999, PriceTextHandler(this))
        MinMaxInputFilter(binding.hostFeesEdit, 9999999, CleaningFeeHandler(this))
        // Discount fields are percentages capped at 99, and their handlers also receive the
        // binding.
        MinMaxInputFilter(binding.hostDiscountMonthlyEdit, 99, MonthlyPercentHandler(this, binding))
        MinMaxInputFilter(binding.hostDiscountWeeklyEdit, 99, WeeklyPercentHandler(this, binding))
        // Empty or unparsable text is stored as 0 rather than leaving the previous price.
        // Refreshed on every edit of either guest field, so the message always uses the latest
        // count and price.
        MinMaxInputFilter(binding.hostGuestExceededEdit, 9999999, GuestPriceHandler(this, binding))
        // The extra-guest count is capped at 21.
        // Empty or unparsable text is stored as 0 guests.
        MinMaxInputFilter(binding.hostGuestCountEdit, 21, GuestCountHandler(this, binding))
        binding.submitButton.setOnClickListener {
            priceViewModel.setHostListing(
                listingViewModel.listingData,
                1,
                UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION,
                false
            )
        }

        binding.hostDiscountMonthlyEdit.setText(listingViewModel.listingData.listing.discount.percentMonth)
        binding.hostDiscountWeeklyEdit.setText(listingViewModel.listingData.listing.discount.percentWeek)
        binding.hostPriceEdit.setText(listingViewModel.listingData.listing.getBasePriceUsd())
        binding.hostFeesEdit.setText(listingViewModel.listingData.listing.getCleaningFee())
        // The extra-guest price goes through formatFloatOrEmpty, while the count uses toString, so
        // a count of 0 shows as "0".
        binding.hostGuestExceededEdit.setText(listingViewModel.listingData.listing.guestExceeded.guestPrice.formatFloatOrEmpty())
        binding.hostGuestCountEdit.setText(listingViewModel.listingData.listing.guestExceeded.guestCount.toString())
        val guestPrice = listingViewModel.listingData.listing.guestExceeded.guestPrice
        // Draws the message once from the stored values before any edit has been made.
        setExtraGuestsMessage(listingViewModel.listingData.listing.guestExceeded.guestCount, guestPrice)

        // Each save state of the shared view model shows on the toolbar.
        priceViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, PriceStateLambda(this)::invoke)
    }

    /**
     * guestCount is passed twice, first to choose the plural form and then as a format argument.
     * The price is truncated to an Int before formatting, so 12.75 is shown as 12 with the "$"
     * symbol.
     */
    fun setExtraGuestsMessage(guestCount: Int, guestPrice: Float) {
        binding.label2.text = requireContext().resources.getQuantityString(
            R.plurals.host_discount2_extra_guests_message,
            guestCount,
            guestCount, formatCurrency("$", guestPrice.toDouble().toInt())
        )
    }
}
