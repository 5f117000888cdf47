/*
 * Handles two result-map buttons by actionId. Action 0 searches again inside the area the map
 * shows: it resets selection in the map view model, writes the map's bounding box into the
 * header's filter data, hides the redo button and bottom sheet, then hands the header selection to
 * the search view model. Any other action opens the selection destination for the current header
 * item.
 */
package app.listeners

import androidx.core.view.isVisible
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment

class SearchResultMapClickListener(
    private val resultFragment: SearchResultMapFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Bounds fitting is turned off before the new search is started.
                resultFragment.shouldFitBounds = false
                val binding = resultFragment.binding
                binding.redoSearch.visibility = View.GONE
                val mapViewModel = resultFragment.mapViewModel
                // The selected index and the first and last listings are cleared before the new
                // results arrive.
                mapViewModel.selectedIndex = -1
                mapViewModel.firstListing = null
                mapViewModel.lastListing = null
                val navViewModel = resultFragment.navViewModel
                val current_bb = binding.searchMap.boundingBox
                val current = navViewModel.headerSelection.value
                if (current != null) {
                    // Search again within the area currently shown on the map.
                    val updatedData = current.filterData.copy(
                            bBox = current_bb)
                    val updatedItem = current.copy(filterData = updatedData)
                    navViewModel.headerLive.value = updatedItem
                }
                val bottomSheetView: ConstraintLayout = binding.bottomSheetView
                bottomSheetView.isVisible = false
                // The selection is read again after headerLive was written.
                val headerItem = resultFragment.navViewModel.headerSelection.value
                if (headerItem != null) {
                    // ignoreBounds is cleared only when a header item exists; with none, no search
                    // is started.
                    resultFragment.ignoreBounds = false
                    resultFragment.searchViewModel.setTopFilter(headerItem,
                            false)
                }
            }
            else -> {
                // The restore flag is set even when no nav controller exists and navigation is
                // skipped.
                resultFragment.shouldRestoreSelection = true
                val navController = resultFragment.navController
                if (navController != null) {
                    val headerItem = resultFragment.navViewModel.requireHeaderItem()
                    navController.navigate(
                            SearchResultToSelectAction(
                                    headerItem,
                                    true,
                                    false
                            ))
                }
            }
        }
    }
}
