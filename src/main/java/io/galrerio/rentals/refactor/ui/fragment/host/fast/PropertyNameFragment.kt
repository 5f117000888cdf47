/*
 * Shows the step of the host listing flow where the host types a property name. The shared
 * HostLandingViewModel is scoped to the host navigation graph. The per-screen
 * HostListingEditViewModel is built from the shared listing, so that listing must be loaded before
 * ownViewModel is first read. Next sends ownViewModel's listing to sharedViewModel.updateListing.
 * When UPDATE_LISTING_ACTION then reaches handleAction, the fragment moves on to the location
 * step.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import app.calendar.views.BaseFragment

import buttons.bindState as bind

import com.github.razir.progressbutton.bindProgressButton
import com.karta.R

import databinding.PropertyNameBinding

import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction

import app.host.fragment.PropertyNameNextBinder

import navigation.navigateTo

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.parameter.parametersOf

import app.properties.HostListingEditViewModel

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState

import app.calendar.util.TextChangeWatcher

import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData

class PropertyNameFragment : BaseFragment() {

    companion object {
        /**
         * Takes the fragment explicitly because it lives in the companion, and needs binding to be
         * set already. Next is enabled only if the trimmed text is non-empty: "   " gives
         * DISABLED, " Loft " gives ENABLED. The options menu is then invalidated so the activity
         * rebuilds it.
         */
        private fun refreshNextButton(fragment: PropertyNameFragment) {
            val isNextEnabled = fragment.binding.propertyNameEdit.text.toString().trim().isNotEmpty()

            fragment.binding.next.bind(
                if (isNextEnabled) ButtonState.ENABLED else ButtonState.DISABLED
            )

            fragment.activity?.invalidateOptionsMenu()
        }
    }

    // Shared by all screens of the host navigation graph
    val sharedViewModel: HostLandingViewModel by lazy {
        // Resolving against the graph's store owner hands every fragment in that graph the same
        // instance; lazy delays findNavController until the fragment is attached.
        val store = findNavController().getViewModelStoreOwner(R.id.host_become_standart_graph)
        resolveViewModel(store, HostLandingViewModel::class)
    }
    /**
     * The parameter block runs on first access, and the !! throws if the shared listing is still
     * null then.
     */
    val ownViewModel: HostListingEditViewModel by viewModel { parametersOf(sharedViewModel.listingLiveData.value!!) }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PropertyNameBinding

    val textWatcher = object : TextChangeWatcher {

        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        // Each change sends the field's full current text to ownViewModel as the title, then
        // re-checks whether Next may be enabled.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            ownViewModel.updateBasicInfo(
                title = binding.propertyNameEdit.text.toString(),
                description = "",
                neighborhood = ""
            )

            refreshNextButton(this@PropertyNameFragment)
        }
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(sharedViewModel, ownViewModel)

    /** Saves the name (listings/update); [action] comes back when it is stored. */
    fun navigateAction(action: ActionEvent) =
        sharedViewModel.updateListing(ownViewModel.listingLiveData.value, HostListingData.UPDATE_LISTING, action)

    /**
     * Lets code holding only a fragment reference re-check the Next state.
     */
    fun refreshTitleState() = refreshNextButton(this)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Only this event navigates; with no navController the screen stays put.
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            navController?.let { navigateTo(R.id.to_property_location, it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        val inflate = inflater.inflate(R.layout.fragment_host_property_name, container, false)

        binding = PropertyNameBinding.bind(inflate)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.next.setOnClickListener { navigateAction(UpdateListingAction.UPDATE_LISTING_ACTION) }
        // Registers the button with the progress-button library so it can show progress on it.
        bindProgressButton(binding.next)

        binding.close.setOnClickListener { requireActivity().onBackPressed() }
        binding.skipClear.setOnClickListener { binding.propertyNameEdit.setText("") }

        // Observers use viewLifecycleOwner so they stop when the view is destroyed, even if the
        // fragment lives on.
        sharedViewModel.stateLiveData.observe(viewLifecycleOwner, PropertyNameNextBinder(this))
        ownViewModel.listingLiveData.observe(viewLifecycleOwner, ListingTitleBinder(this))
    }

}
