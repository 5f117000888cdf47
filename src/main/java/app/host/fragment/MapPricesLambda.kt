/*
 * Receives map landing data. On the fragment's first load it centres the map on the given point,
 * or re-registers the fragment's first-layout listener when a bounding box is present. It then
 * replaces every overlay with one price marker per price entry and redraws the map.
 */
package app.host.fragment

import app.media2.parseFloatOrZero
import app.ui.MapMarkers
import org.osmdroid.util.GeoPoint
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import logging.AppLogger

class MapPricesLambda(private val fragment: HostMapFullScreenFragment)
    : (LandingMapData) -> Unit {
    override fun invoke(data: LandingMapData) {
        AppLogger.log("prices get")
        AppLogger.log("setupPrices - $data")
        val searchMap = fragment.binding.searchMap
        val bBox = data.bBox
        val lat = data.lat
        val lon = data.lon
        AppLogger.log("bBox $bBox  lat $lat  lon $lon")
        // The map is moved only on first load; later updates leave the map position untouched and
        // refresh only the markers.
        if (fragment.firstLoad) {
            searchMap.controller.setCenter(GeoPoint(data.lat, data.lon))
            if (data.bBox == null) {
                searchMap.controller.setCenter(GeoPoint(data.lat, data.lon))
            } else {
                // Register the first-layout listener again without adding it twice
                fragment.binding.searchMap.removeOnFirstLayoutListener(fragment.tileListenerLazy.value)
                fragment.binding.searchMap.addOnFirstLayoutListener(fragment.tileListenerLazy.value)
            }
        }
        // Clearing first removes the previous call's markers, and any other overlays too, so
        // markers do not pile up across updates.
        fragment.binding.searchMap.overlays.clear()
        for (price in data.prices) {
            MapMarkers.addPriceMarker(
                searchMap.context,
                fragment.binding.searchMap,
                price.lat,
                price.lon,
                price.price.parseFloatOrZero()
            )
        }
        // Forces a redraw so the newly added markers appear.
        fragment.binding.searchMap.invalidate()
    }

}
