/*
 * When the map finishes setup, shows a center marker on the fragment's map, then stores the
 * starting point in the view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.ui.MapInitListener
import app.ui.MapMarkers
import org.osmdroid.util.GeoPoint

class LocationMapReadyCallback(private val locationFragment: PropertiesLocationFragment) :
    MapInitListener {
    override fun onMapInit(geoPoint: GeoPoint) {
        MapMarkers.showCenterMarker(locationFragment.requireActivity(), locationFragment.binding.map)
        locationFragment.viewModel.setLocation(geoPoint)
    }
}
