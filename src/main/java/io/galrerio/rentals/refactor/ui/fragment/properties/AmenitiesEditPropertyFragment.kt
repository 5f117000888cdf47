package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.karta.R
import app.media2.resolveAttrData
import app.viewmodel.HostLandingViewModel
import injection.getViewModel
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.ui.fragment.host.HostAmenitiesFragment
import resolution.ViewModelRequest
import app.calendar.state.ActionEvent
import androidx.navigation.fragment.findNavController

/**
 * Amenities editor opened from the property screens. Saving leaves only after the update event
 * returns, and it flags the previous entry with "update" first.
 */
open class AmenitiesEditPropertyFragment : HostAmenitiesFragment() {
    // The view model is scoped to the host properties navigation graph.
    open val viewModel: HostLandingViewModel by lazy {
        val graphOwner = androidx.appcompat.widget.j1_2.b(this, R.id.host_properties_graph)
        getViewModel(
            androidx.lifecycle.v0_2.l(),
            ViewModelRequest(HostLandingViewModel::class, null, null, graphOwner, null)
        ) as HostLandingViewModel
    }

    final override fun getAmenitiesViewModel() = viewModel

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        val context = requireContext()
        val primaryColor = context.resolveAttrData(R.attr.colorPrimary)
        // Only items inflated here are tinted, because the super call runs afterwards. The span
        // covers the whole title in colorPrimary.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val t = SpannableString(menu.getItem(i).title.toString())
            t.setSpan(ForegroundColorSpan(primaryColor), 0, t.length, 0)
            menuItem.title = t
        }
        super.onCreateOptionsMenu(menu, inflater)

    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // This only starts the update. Navigation waits for UPDATE_AMENITIES_AND_EXIT_ACTION
            // to come back through onAction.
            viewModel.update(hostViewModel.listingId, 4, UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION)
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().progressLayout.visibility = View.GONE
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not pile up across view recreation.
        viewModel.action.observe(viewLifecycleOwner) { onAction(it) }
    }

    final override fun onAction(data: ActionEvent) {
        super.onAction(data)
        if (data == UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION) {
            findNavController()?.apply {
                // The flag is written before popping, because the entry becomes current right
                // after. PropertiesDetailsFragment observes "update" and reloads.
                previousBackStackEntry?.savedStateHandle?.set("update", true)
                popBackStack()
            }
        }
    }
}
