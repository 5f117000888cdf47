package app.ui.delegates

import app.databinding.LandingMapBinding
import hl.f_2
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import jd.b_2
import org.osmdroid.views.MapView

class MapViewReadyListener(private val target: Any, private val viewType: Int) : MapView.e_2 {
    /**
     * viewType decides what target is cast to: 0 a holder with LandingMapData, 1
     * HostMapFullScreenFragment, anything else SearchResultMapFragment. A mismatch throws
     * ClassCastException.
     */
    override fun a() {
        when (viewType) {
            0 -> {
                val holder = target as b_2<*, *>
                val mapData = holder.s() as LandingMapData
                
                // The list is presized to the number of prices, one f_2 per price.
                val geoPoints = mapData.prices.mapTo(ArrayList(mapData.prices.size)) {
                    f_2(it.lat, it.lon)
                }
                
                val bBox = SearchResultMapFragment.BoundingBoxUtil.boundingBoxOf(geoPoints, true)
                val mapBinding = holder.z
                
                // Box computed from the prices comes first, the item's stored bBox is the
                // fallback. When both are null, the map is left untouched.
                if (bBox != null) {
                    (mapBinding as LandingMapBinding).mapView.k(bBox, false)
                } else {
                    val item = holder.s() as LandingMapData
                    if (item.bBox != null) {
                        (mapBinding as LandingMapBinding).mapView.k((holder.s() as LandingMapData).bBox, false)
                    }
                }
            }
            1 -> {
                val fragment = target as HostMapFullScreenFragment
                val mapData = fragment.mapViewModel.mapData
                val data = mapData.d()
                
                // Nothing happens until the view model holds data with a non-null bBox.
                if (data != null) {
                    val bounds = data.bBox
                    if (bounds != null) {
                        (fragment.binding.labelView as MapView).k(bounds, true)
                    }
                }
            }
            else -> {
                (target as SearchResultMapFragment).apply {
                    val items = mapViewModel.searchItems.d()
                    items?.let {
                        // useFilterBounds is set whenever items exist, even when shouldFitBounds
                        // is false and nothing is shown.
                        useFilterBounds = true
                        if (shouldFitBounds) SearchResultMapFragment.showItemsOnMap(this, it)
                    }
                }
            }
        }
    }
}
