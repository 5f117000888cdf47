package app.listeners

import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline

/**
 * Updates map polyline overlay.
 */
class SearchResultPolylineUpdater(val fragment: SearchResultMapFragment) : Function1<List<GeoPoint>?, Unit> {
    private var lastPolyline: Polyline? = null

    override fun invoke(points: List<GeoPoint>?) {
        // A null emission adds nothing and leaves the map untouched.
        if (points != null) {
            val mapView = fragment.binding.searchMap
            val polyline = Polyline(mapView)
            polyline.setPoints(points)
            val paint = polyline.outlinePaint
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = ContextCompat.getColor(fragment.requireContext(), R.color.colorSwitch)
            // Unit 1 is dip, so the stroke is 3dp converted to pixels for the current screen
            // density.
            paint.strokeWidth = TypedValue.applyDimension(1, 3.0f, fragment.requireContext().resources.displayMetrics)
            // The route has no info window.
            polyline.infoWindow = null
            // Each non-null emission replaces the previous route overlay, and the map is redrawn
            // right after so it shows.
            lastPolyline?.let { mapView.overlays.remove(it) }
            mapView.overlays.add(polyline)
            lastPolyline = polyline
            mapView.invalidate()
        }
    }
}
