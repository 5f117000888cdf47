package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.core.view.isVisible
import android.view.View
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

internal class MapMoveListener(private val fragment: SearchResultMapFragment) : MapListener {
    override fun onZoom(event: ZoomEvent): Boolean {
        // Every zoom shows the redo-search button.
        fragment.binding.redoSearch.visibility = View.VISIBLE
        return true
    }

    override fun onScroll(event: ScrollEvent): Boolean {
        val fragment = fragment
        val binding = fragment.binding
        // the action button is hidden when the event carries no offset
        val visibilityFlag = if (event.x == 0) {
            // 8 is View.GONE; the button is hidden only when both x and y are zero.
            if (event.y == 0) 8 else 0
        } else 0
        binding.redoSearch.visibility = visibilityFlag
        val mapViewModel = fragment.mapViewModel
        val boundingBox = fragment.binding.searchMap.boundingBox
        val firstItem = mapViewModel.firstListing
        // True when the first listing, or failing that the last one, lies inside the bounding box;
        // false when there is no first listing.
        val containedFirst =
            if (firstItem != null) {
                val lat = firstItem.locationItem.lat
                val lon = firstItem.locationItem.lon
                if (boundingBox.contains(lat, lon)) {
                    true
                } else {
                    // lastListing can be null, for example after the scroll listener selects a
                    // single listing.
                    val lastItem = mapViewModel.lastListing
                    lastItem?.let {
                        val lat2 = lastItem.locationItem.lat
                        val lon2 = lastItem.locationItem.lon
                        boundingBox.contains(lat2, lon2)
                    } ?: false
                }
            } else false
        // the bottom sheet is closed once the selected items leave the visible map area
        if (!containedFirst) {
            fragment.binding.bottomSheetView.isVisible = false
        }
        return true
    }
}
