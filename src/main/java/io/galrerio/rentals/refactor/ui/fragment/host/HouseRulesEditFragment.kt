/*
 * Edits the house rules of an existing listing and saves them. The listing view model comes from
 * the host_properties_graph back stack entry, so it is shared with that graph's other screens, and
 * the policy view model is built from its house rules. Save runs a two-step chain through
 * handleAction: the amenities-tagged save event triggers a rules-tagged save, and the event from
 * that second save flags the previous screen and pops this one.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.karta.R
import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.data.common.action.UpdateHouseRulesAction
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import lookup.resolveViewModel
import org.koin.core.parameter.parametersOf
import app.properties.PropertiesCancellationPolicyViewModel
import app.properties.PropertiesCancellationPolicyViewModel as PoliciesBaseViewModel
import app.media2.resolveAttrData
import app.viewmodel.HostLandingViewModel

class HouseRulesEditFragment : BaseHouseRulesFragment() {

    /**
     * Created on first access and meant for the main thread only. The house rules value is read
     * once at that moment, so it may be null if the rules have not loaded yet, and later changes
     * do not reach this view model.
     */
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, PropertiesCancellationPolicyViewModel::class) {
            parametersOf(viewModel.houseRulesLiveData.value)
        }
    }
    private val viewModel2 by lazy {
        // getBackStackEntry throws if host_properties_graph is not on the back stack, so this
        // screen must be opened inside that graph.
        val entry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getBackStackEntry(R.id.host_properties_graph)
        resolveViewModel(
            entry, HostLandingViewModel::class
        )
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION -> {

                // This is the second step of Save: the same editable listing is sent again with 1
                // and the rules action, so the next event closes the screen.
                viewModel.setHostListing(
                    hostViewModel.editableListing,
                    1,
                    UpdateHouseRulesAction.UPDATE_HOUSE_RULES_ACTION,
                    true
                )
            }
            UpdateHouseRulesAction.UPDATE_HOUSE_RULES_ACTION -> {

                navController?.apply {
                    // Tells the previous screen that the rules were updated
                    previousBackStackEntry?.savedStateHandle?.set("update", true)
                    popBackStack()
                }
            }
            else -> {}
        }
    }

    override val listingViewModel: HostLandingViewModel
        get() = viewModel

    override val policiesViewModel: PoliciesBaseViewModel?
        get() = sharedViewModel

    val viewModel: HostLandingViewModel
        get() = viewModel2

    override fun onDataLoaded() {
        onDataError()
    }

    override fun onDataError() {
        hostViewModel.loadListing(true, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        // Each inflated item's title is wrapped in a span over its whole length, coloured with the
        // value resolved for colorPrimary.
        val colorPrimary = requireContext().resolveAttrData(R.attr.colorPrimary)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val title = SpannableString(menu.getItem(i).title.toString())
            title.setSpan(ForegroundColorSpan(colorPrimary), 0, title.length, 0)
            item.title = title
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {

                viewModel.setHostListing(
                    hostViewModel.editableListing,
                    4,
                    UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION,
                    true
                )

            }
        }
        // Save is not consumed here; the superclass result is always returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.properties_menu_rules)
        binding.btnUpdateRules.visibility = View.GONE
        binding.checkinContainer.visibility = View.GONE
        // Reloads the listing with both flags true each time the view is created, and onDataLoaded
        // leads back here too.
        onDataError()
        sharedViewModel.selectedPolicyView.observe(viewLifecycleOwner,
            HouseRulesTextObserver(this)
        )
        viewModel.secondaryStateLiveData.observe(viewLifecycleOwner,
            HouseRulesStateObserver(this)
        )
    }
}
