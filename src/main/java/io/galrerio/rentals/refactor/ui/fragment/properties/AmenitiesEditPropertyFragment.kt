/*
 * Adapts the host amenities screen for editing an existing property. It shares a
 * HostLandingViewModel scoped to the host properties graph and adds a save menu whose item titles
 * are tinted with the theme's primary colour. Saving asks the view model to update
 * hostViewModel.editableListing. When UPDATE_AMENITIES_AND_EXIT_ACTION comes back through
 * handleAction, it sets "update" to true on the previous back-stack entry and pops back; "update"
 * is the key PropertiesDetailsFragment observes.
 */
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
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.ui.fragment.host.HostAmenitiesFragment
import app.calendar.state.ActionEvent
import androidx.navigation.fragment.findNavController

open class AmenitiesEditPropertyFragment : HostAmenitiesFragment() {
    // The view model is scoped to the host properties navigation graph.
    open val viewModel: HostLandingViewModel by lazy {
        // The graph must be on the back stack when the property is first read, or Navigation
        // throws IllegalArgumentException; the lazy delays the lookup until first use.
        val graphOwner = findNavController().getViewModelStoreOwner(R.id.host_properties_graph)
        lookup.resolveViewModel(
            graphOwner,
            HostLandingViewModel::class
        )
    }

    /**
     * The base amenities screen reads this, so it and this fragment work on the same view model
     * instance.
     */
    final override val amenitiesViewModel get() = viewModel

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        val context = requireContext()
        val primaryColor = context.resolveAttrData(R.attr.colorPrimary)
        // Each item's title is copied into a SpannableString, and a ForegroundColorSpan is applied
        // from 0 to its full length, so the whole title takes the primary colour.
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
            // to come back through handleAction.
            viewModel.updateListing(hostViewModel.editableListing, 4, UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION)
        }
        // Returns the base result for every item, including save, so this method never reports the
        // click as handled on its own.
        return super.onOptionsItemSelected(item)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress layout is hidden once the base view is set up.
        binding.progressLayout.visibility = View.GONE
    }

    final override fun handleAction(data: ActionEvent) {
        // The base class handles the event first; navigation happens only after that, and only for
        // the exit action.
        super.handleAction(data)
        if (data == UpdateAmenitiesAction.UPDATE_AMENITIES_AND_EXIT_ACTION) {
            findNavController()?.apply {
                // The flag is set before popping, so it is already stored when the previous entry
                // resumes. If there is no previous entry, nothing is set but the pop still runs.
                previousBackStackEntry?.savedStateHandle?.set("update", true)
                popBackStack()
            }
        }
    }
}
