package io.galrerio.rentals.refactor.ui.fragment.search

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.SwitchResultItem

/**
 * Keeps the map selection in step with the list. Once scrolling stops with the selected row
 * outside visibleStart..visibleEnd, the row at firstVisibleIndex becomes the selection.
 */
internal class SelectedItemScrollListener(
    private val fragment: SearchResultMapFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val fragment = fragment
        // -1 means nothing is selected, so there is nothing to follow.
        if (fragment.getMapViewModel().selectedIndex == -1) return
        // only once scrolling has settled
        if (newState == 0) {
            tl.a_2.a("Checking if we need calculate new selecting position (was=${fragment.getMapViewModel().selectedIndex})")
            val previousSelected = fragment.getMapViewModel().selectedIndex
            val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
            val visibleStart = layoutManager.O0()
            val visibleEnd = layoutManager.P0()
            // The range is inclusive; selected 5 with visible rows 3..5 counts as visible.
            val isItemVisible = previousSelected >= visibleStart && previousSelected <= visibleEnd
            if (!isItemVisible) {
                val firstVisibleIndex = layoutManager.O0()
                val visibleHolder = fragment.binding.recyclerView.F(firstVisibleIndex)
                // Nothing changes when no view holder exists for that position.
                visibleHolder?.let {
                    val previousLocation = Rect()
                    val view = layoutManager.r(firstVisibleIndex)
                    view?.getGlobalVisibleRect(previousLocation)
                    tl.a_2.a("Selected item isn't visible. New selected item position is $firstVisibleIndex")
                    val adapterList = fragment.getMapViewModel().adapterEntities.value
                    // A null adapter list gives a null entity, which matches neither branch, so
                    // the selection stays.
                    val entity = adapterList?.get(firstVisibleIndex)
                    when (entity) {
                        is ListingResultItem -> {
                            val previousIndex = fragment.getMapViewModel().selectedIndex
                            // One listing replaces any first/last pair, so MapMoveListener checks
                            // only this listing's position.
                            fragment.getMapViewModel().firstListing = entity
                            fragment.getMapViewModel().lastListing = null
                            fragment.updateMarkers(emptyList())
                            fragment.updateSelectedMarker(previousIndex, firstVisibleIndex)
                            // The index is stored only after updateSelectedMarker has been given
                            // both the old and the new index.
                            fragment.getMapViewModel().selectedIndex = firstVisibleIndex

                            // The map is recentred only when the listing lies outside the visible
                            // area.
                            if (!fragment.binding.searchMap.boundingBox
                                    .a(
                                        entity.locationItem.geoPoint.b,
                                        entity.locationItem.geoPoint.a
                                    )
                            ) {
                                (fragment.binding.searchMap.controller as org.osmdroid.views.b_2)
                                    .d(entity.locationItem.geoPoint)
                            }
                        }
                        is SwitchResultItem -> {
                            val prevIndex = fragment.getMapViewModel().selectedIndex
                            // Switch results go through showSwitchResult instead of setting
                            // firstListing and lastListing directly.
                            fragment.getMapViewModel().showSwitchResult(entity)
                            fragment.updateMarkers(emptyList())
                            fragment.updateSelectedMarker(prevIndex, firstVisibleIndex)
                            fragment.getMapViewModel().selectedIndex = firstVisibleIndex
                        }
                    }
                }
            }
        }
    }
}
