/*
 * Map init listener: it refreshes markers on the fragment's map, then passes the initial center to
 * the map view model as the location.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import org.osmdroid.util.GeoPoint as MapPoint
import app.ui.MapInitListener
import app.ui.MapMarkers

class PropertyMapLoadListener(private val fragment: PropertyMapFragment) : MapInitListener {
    override fun onMapInit(center: MapPoint) {
        MapMarkers.update(fragment.requireActivity(), fragment.binding.map)
        fragment.mapViewModel.setLocation(center)
    }
}
