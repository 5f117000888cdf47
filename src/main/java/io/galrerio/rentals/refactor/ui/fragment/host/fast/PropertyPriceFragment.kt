/*
 * Shows the step of the host listing flow where the host sets a nightly price and a first-guest
 * discount. The graph-scoped HostLandingViewModel is shared across screens, and priceViewModel is
 * built from its current listing on first use. Text edits go through PropertyPriceTextWatcher, and
 * observers keep the field, the discount checkbox and Next in step with the view models. Saving
 * passes priceViewModel's listing to sharedViewModel.updateListing. The returning
 * UPDATE_LISTING_ACTION in handleAction then navigates to the welcome step.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import app.calendar.views.BaseFragment

import com.karta.R

import com.karta.databinding.FragmentHostPropertyPriceBinding as MainScreenBinding

import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction

import app.host.fragment.PropertyPriceCheckboxBinder
import app.host.fragment.PropertyPriceClickListener
import app.host.fragment.PropertyPriceNextBinder
import app.host.fragment.PropertyPriceTextSync
import app.host.fragment.PropertyPriceTextWatcher

import navigation.navigateTo

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.parameter.parametersOf

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

import app.viewmodel.HostLandingViewModel
import app.viewmodel.HostListingViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData

class PropertyPriceFragment : BaseFragment() {

    // Shared by all screens of the host navigation graph
    val sharedViewModel: HostLandingViewModel by lazy {
        val store = findNavController().getViewModelStoreOwner(R.id.host_become_standart_graph)
        resolveViewModel(store, HostLandingViewModel::class)
    }
    /**
     * Lazy; the !! throws if the shared listing is null on first access.
     */
    private val priceViewModel: HostListingViewModel by viewModel { parametersOf(sharedViewModel.listingLiveData.value!!) }

    lateinit var binding: MainScreenBinding

    /**
     * Gives the helpers in app.host.fragment, which receive this fragment, read access to the
     * private view model.
     */
    val listingViewModel: HostListingViewModel
        get() = priceViewModel

    /**
     * Lists only the shared model, not priceViewModel.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(sharedViewModel)

    /** Saves the nightly price and the first-guest discount (listings/update); [action] comes back when stored. */
    fun navigateAction(action: ActionEvent) =
        sharedViewModel.updateListing(priceViewModel.listingData.value, HostListingData.UPDATE_LISTING, action)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Only the update-listing event navigates, and only when a navController is present.
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            navController?.let { navigateTo(R.id.to_welcome, it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_host_property_price, container, false)

        binding = MainScreenBinding.bind(inflate)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout click
        binding.layout.setOnClickListener { requireActivity().onBackPressed() }
        // Starts the same save that leads to the welcome step.
        binding.counterA.setOnClickListener { navigateAction(UpdateListingAction.UPDATE_LISTING_ACTION) }
        binding.image.setOnClickListener {
            // The new discount state comes back through discountEnabledLiveData, which is observed
            // below.
            listingViewModel.toggleDiscount()
        }
        binding.titleText.setOnClickListener {
            // Focuses the price field and puts the cursor at the end: for "120" the selection is
            // 3, and with null text it is 0.
            binding.propertyPriceEdit.requestFocus()
            binding.propertyPriceEdit.setSelection(binding.propertyPriceEdit.text?.length ?: 0)
        }

        // Text change binder
        binding.propertyPriceEdit.addTextChangedListener(PropertyPriceTextWatcher(this))

        binding.button.setOnClickListener { navigateAction(UpdateListingAction.UPDATE_LISTING_ACTION) }
        // Next saves the price (listings/update); the welcome step follows (handleAction).
        binding.next.setOnClickListener(PropertyPriceClickListener(this, 1))

        // All three observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        listingViewModel.descriptionLiveData.observe(viewLifecycleOwner, PropertyPriceTextSync(this))
        listingViewModel.discountEnabledLiveData.observe(viewLifecycleOwner, PropertyPriceCheckboxBinder(this))

        sharedViewModel.stateLiveData.observe(viewLifecycleOwner, PropertyPriceNextBinder(this))
    }

}
