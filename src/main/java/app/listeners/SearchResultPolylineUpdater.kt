package app.listeners

import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import org.osmdroid.views.MapView
import overlays.PolylineOverlay

/**
 * Updates map polyline overlay.
 */
class SearchResultPolylineUpdater(val fragment: SearchResultMapFragment) : Function1<List<*>?, Unit> {
    override fun invoke(points: List<*>?) {
        // A null emission adds nothing and leaves the map untouched.
        if (points != null) {
            val mapView = fragment.binding.mapView as MapView
            val polyline = PolylineOverlay(mapView)
            polyline.setPoints(points)
            polyline.paintChanged = true
            val paint = polyline.paint
            paint.setStrokeCap(Paint.Cap.ROUND)
            polyline.paintChanged = true
            paint.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSwitch))
            polyline.paintChanged = true
            // Unit 1 is dip, so the stroke is 3dp converted to pixels for the current screen
            // density.
            paint.setStrokeWidth(TypedValue.applyDimension(1, 3.0f, fragment.requireContext().getResources().getDisplayMetrics()))
            // Unbind the current info window from this overlay before removing it
            val infoWindow = polyline.infoWindow
            if (infoWindow != null && infoWindow.boundOverlay === polyline) {
                infoWindow.boundOverlay = null
            }
            polyline.infoWindow = null
            // Each non-null emission adds another overlay, and the map is redrawn right after so
            // it shows.
            mapView.getOverlays().add(polyline)
            mapView.invalidate()
        }
    }
}
