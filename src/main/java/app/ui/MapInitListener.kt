package app.ui

import org.osmdroid.util.GeoPoint

/** Told the map's centre once the map is laid out and after each move (see [MapCenterListener]). */
interface MapInitListener {
    fun onMapInit(geoPoint: GeoPoint)
}
