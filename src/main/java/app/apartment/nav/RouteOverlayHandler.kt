/*
 * Draws a received list of geo points as a route line on the direction map. The line has round
 * caps, a 2dp width, the heading colour and no info window. A null list is ignored.
 */
package app.apartment.nav

import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.SwitchDirectionFragment
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline

class RouteOverlayHandler(private val fragment: SwitchDirectionFragment) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // An unchecked cast: the list is assumed to hold GeoPoints, and a wrong element type only
        // fails later, when the points are read.
        val list = value as List<GeoPoint>?
        list?.let {
            fragment.binding.directionMap.let { map ->
                val line = Polyline(map).also { line ->
                    line.setPoints(list)
                    line.outlinePaint.strokeCap = Paint.Cap.ROUND
                    line.outlinePaint.color =
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorHeading)
                    // Converts 2dp to pixels for the current screen; at a display density of 3 the
                    // stroke is 6px wide.
                    line.outlinePaint.strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        fragment.requireContext().resources.displayMetrics
                    )
                    // With no info window, tapping the line opens no popup.
                    line.infoWindow = null
                }

                // Each call adds another polyline, and earlier ones stay on the map; invalidate()
                // makes the map redraw with the new line.
                map.overlays.add(line)
                map.invalidate()
            }
        }
    }
}
