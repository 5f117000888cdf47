/*
 * Runs after a MapView's first layout and zooms the map to fit, with viewType choosing how target
 * is read. Type 0 treats target as a landing map holder and fits its price points. Type 1 treats
 * it as the full-screen host map fragment and fits the view model's stored box. Any other value
 * treats it as the search result fragment, which fits itself to its results.
 */
package app.ui.delegates

import app.databinding.LandingMapBinding
import org.osmdroid.util.GeoPoint
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import org.osmdroid.views.MapView

class MapViewReadyListener(private val target: Any, private val viewType: Int) : MapView.OnFirstLayoutListener {
    override fun onFirstLayout(v: android.view.View?, left: Int, top: Int, right: Int, bottom: Int) {
        when (viewType) {
            0 -> {
                val holder = target as AdapterDelegateViewBindingViewHolder<*, *>
                val mapData = holder.item as LandingMapData
                
                // The list is presized to the number of prices, one GeoPoint per price.
                val geoPoints = mapData.prices.mapTo(ArrayList(mapData.prices.size)) {
                    GeoPoint(it.lat, it.lon)
                }
                
                // The box is built from the price coordinates, for example three prices give three
                // points. When no box comes back, the item's own bBox is used instead; if that is
                // null too, the map stays as laid out. Zoom here is not animated.
                val bBox = SearchResultMapFragment.BoundingBoxUtil.boundingBoxOf(geoPoints, true)
                val mapBinding = holder.binding
                
                if (bBox != null) {
                    (mapBinding as LandingMapBinding).mapView.zoomToBoundingBox(bBox, false)
                } else {
                    val item = holder.item as LandingMapData
                    if (item.bBox != null) {
                        (mapBinding as LandingMapBinding).mapView.zoomToBoundingBox((holder.item as LandingMapData).bBox, false)
                    }
                }
            }
            1 -> {
                val fragment = target as HostMapFullScreenFragment
                val mapData = fragment.mapViewModel.mapData
                val data = mapData.value
                
                // Nothing happens while the live data holds no value or its box is null; when a
                // box exists the zoom is animated.
                if (data != null) {
                    val bounds = data.bBox
                    if (bounds != null) {
                        (fragment.binding.searchMap as MapView).zoomToBoundingBox(bounds, true)
                    }
                }
            }
            else -> {
                (target as SearchResultMapFragment).apply {
                    // useFilterBounds is set whenever results exist, even if shouldFitBounds is
                    // false and no fit is done.
                    val items = mapViewModel.adapterEntities.value
                    items?.let {
                        useFilterBounds = true
                        if (shouldFitBounds) SearchResultMapFragment.fitBoundsToResults(this, it)
                    }
                }
            }
        }
    }
}
