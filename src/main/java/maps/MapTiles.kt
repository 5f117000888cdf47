package maps

import app.ui.MapMarkers
import org.osmdroid.views.MapView

/** The app's tiles and touch controls on this map (MapMarkers.configureTiles), in the receiver form the location screen calls. */
fun MapView.configureTiles() = MapMarkers.configureTiles(this)
