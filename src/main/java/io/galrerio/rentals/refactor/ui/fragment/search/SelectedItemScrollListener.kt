/*
 * Keeps the map selection in step with the result list. When a scroll settles and the selected row
 * is no longer on screen, the first visible row becomes the selection. It reads and writes the
 * selection index and first/last listing in the map view model, clears markers through the
 * fragment and moves the selected marker. An index of -1 means there is no selection, and then
 * nothing happens.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.SwitchResultItem

internal class SelectedItemScrollListener(
    private val fragment: SearchResultMapFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val fragment = fragment
        if (fragment.mapViewModel.selectedIndex == -1) return
        // only once scrolling has settled
        if (newState == 0) {
            logging.AppLogger.log("Checking if we need calculate new selecting position (was=${fragment.mapViewModel.selectedIndex})")
            val previousSelected = fragment.mapViewModel.selectedIndex
            val layoutManager = fragment.binding.itemsList.layoutManager as LinearLayoutManager
            val visibleStart = layoutManager.findFirstVisibleItemPosition()
            val visibleEnd = layoutManager.findLastVisibleItemPosition()
            // For example, if index 7 is selected and rows 3 to 6 are visible, row 3 becomes the
            // selection; if index 4 is selected, it is kept.
            val isItemVisible = previousSelected >= visibleStart && previousSelected <= visibleEnd
            if (!isItemVisible) {
                val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                val visibleHolder = fragment.binding.itemsList.findViewHolderForAdapterPosition(firstVisibleIndex)
                // If the first visible row has no bound view holder, the selection stays as it
                // was.
                visibleHolder?.let {
                    val previousLocation = Rect()
                    val view = layoutManager.findViewByPosition(firstVisibleIndex)
                    view?.getGlobalVisibleRect(previousLocation)
                    logging.AppLogger.log("Selected item isn't visible. New selected item position is $firstVisibleIndex")
                    val adapterList = fragment.mapViewModel.adapterEntities.value
                    // The adapter position indexes the entity list directly, so the two must line
                    // up; a null list or any other entity type leaves the selection unchanged.
                    val entity = adapterList?.get(firstVisibleIndex)
                    when (entity) {
                        is ListingResultItem -> {
                            val previousIndex = fragment.mapViewModel.selectedIndex
                            // The listing becomes the only chosen item: lastListing is cleared, so
                            // bounds checks against first/last listing use just this one.
                            fragment.mapViewModel.firstListing = entity
                            fragment.mapViewModel.lastListing = null
                            fragment.updateMarkers(emptyList())
                            fragment.updateSelectedMarker(previousIndex, firstVisibleIndex)
                            // The stored index changes only after updateSelectedMarker has
                            // received both the old and the new position.
                            fragment.mapViewModel.selectedIndex = firstVisibleIndex

                            // The map pans only when the listing's point lies outside the visible
                            // bounds.
                            if (!fragment.binding.searchMap.boundingBox
                                    .contains(
                                        entity.locationItem.geoPoint.latitude,
                                        entity.locationItem.geoPoint.longitude
                                    )
                            ) {
                                fragment.binding.searchMap.controller
                                    .animateTo(entity.locationItem.geoPoint)
                            }
                        }
                        is SwitchResultItem -> {
                            val prevIndex = fragment.mapViewModel.selectedIndex
                            // A switch row hands the selection to showSwitchResult instead of
                            // setting first/last listing, and the map is not panned.
                            fragment.mapViewModel.showSwitchResult(entity)
                            fragment.updateMarkers(emptyList())
                            fragment.updateSelectedMarker(prevIndex, firstVisibleIndex)
                            fragment.mapViewModel.selectedIndex = firstVisibleIndex
                        }
                    }
                }
            }
        }
    }
}
