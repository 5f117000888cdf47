package io.galrerio.rentals.refactor.ui.fragment.search

import util.ViewVisibilityUtils

internal class MapMoveListener(private val fragment: SearchResultMapFragment) : cl.a_2 {
    override fun a(event: cl.b_2) {
        // 0 is View.VISIBLE, so every event of this kind shows the action button.
        fragment.binding.actionButton.visibility = 0
    }

    override fun b(event: g7.d_2) {
        val fragment = fragment
        val binding = fragment.binding
        // the action button is hidden when the event carries no offset
        val visibilityFlag = if (event.b == 0) {
            // 8 is View.GONE; the button is hidden only when both b and c are zero.
            if (event.c == 0) 8 else 0
        } else 0
        binding.actionButton.visibility = visibilityFlag
        val mapViewModel = fragment.getMapViewModel()
        val boundingBox = fragment.binding.searchMap.boundingBox
        val firstItem = mapViewModel.firstListing
        // True when the first listing, or failing that the last one, lies inside the bounding box;
        // false when there is no first listing.
        val containedFirst =
            if (firstItem != null) {
                val lat = firstItem.locationItem.lat
                val lon = firstItem.locationItem.lon
                if (boundingBox.a(lat, lon)) {
                    true
                } else {
                    // lastListing can be null, for example after the scroll listener selects a
                    // single listing.
                    val lastItem = mapViewModel.lastListing
                    lastItem?.let {
                        val lat2 = lastItem.locationItem.lat
                        val lon2 = lastItem.locationItem.lon
                        boundingBox.a(lat2, lon2)
                    } ?: false
                }
            } else false
        // the bottom sheet is closed once the selected items leave the visible map area
        if (!containedFirst) {
            ViewVisibilityUtils.setVisible(fragment.binding.bottomSheetView, false)
        }
    }
}
