/*
 * One-shot layout listener that frames the route on the direction map once the layout has been
 * measured. On the first callback it removes itself, builds a bounding box around the first and
 * last listing of the current switch item, and zooms the map to it. If the box cannot be built, it
 * falls back to the whole world.
 */
package app.apartment.nav

import android.view.ViewTreeObserver
import logging.AppLogger as Logger
import io.galrerio.rentals.refactor.ui.fragment.apartment.SwitchDirectionFragment
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView

class DirectionLayoutListener(
    private val observer: ViewTreeObserver,
    private val mapView: MapView,
    private val fragment: SwitchDirectionFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (observer.isAlive) {
            // Removing itself first makes the framing run only once, whatever further layouts
            // occur.
            observer.removeOnGlobalLayoutListener(this)
            fragment.viewModelLazy.switchLiveData.value?.let { switchItem ->
                switchItem.listings?.let { listings ->
                    val points = listOf(
                        listings.first().locationItem.geoPoint,
                        listings.last().locationItem.geoPoint
                    )
                    // When fromGeoPoints rejects the points, the fallback spans the tile system's
                    // latitude limits and the full longitude range from -180 to 180.
                    val bbox = try {
                        BoundingBox.fromGeoPoints(points)
                    } catch (e: IllegalArgumentException) {
                        BoundingBox(
                            MapView.getTileSystem().maxLatitude,
                            180.0,
                            MapView.getTileSystem().minLatitude,
                            -180.0
                        )
                    }
                    val mapRect = fragment.binding.directionMap.getScreenRect(null)
                    Logger.log("Bbox = {$bbox}, ${mapRect.height()}")
                    fragment.binding.directionMap.let {
                        // Zooms without animation, then steps out one level so the two points are
                        // not drawn on the very edge of the map.
                        it.zoomToBoundingBox(bbox, false)
                        (it.controller as MapController).zoomOut()
                    }
                }
            }
        } else {
            // A dead observer can no longer remove listeners, so removal goes through the map
            // view's current observer instead.
            mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
