package app.ui

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Hands [map]'s centre to [listener] when the map is first laid out and after each scroll or zoom:
 * the location pickers keep the point under their centre pin.
 */
class MapCenterListener(private val listener: MapInitListener, private val map: MapView) : MapListener {

    init {
        map.addOnFirstLayoutListener { _, _, _, _, _ -> report() }
    }

    override fun onScroll(event: ScrollEvent?): Boolean = report()

    override fun onZoom(event: ZoomEvent?): Boolean = report()

    private fun report(): Boolean {
        listener.onMapInit(GeoPoint(map.mapCenter.latitude, map.mapCenter.longitude))
        return false
    }
}
