/*
 * Binds the host landing map card on each call. It centres an osmdroid map on the item's
 * coordinates, hides the built-in zoom buttons, scales tiles and sets the tile source. It replaces
 * all overlays with one price marker per price and wires the region, action and zoom buttons. When
 * the item has a bounding box, a first-layout listener zooms the map to it. The only state kept
 * across binds is the tile scale factor seen first.
 */
package app.ui.delegates

import app.databinding.LandingMapBinding
import app.media2.parseFloatOrZero
import logging.logDebug as writeLog
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.ui.OsmTileSource as LandingTileSource
import app.ui.MapMarkers.addPriceMarker
import app.ui.setUnderlinedResText
import com.karta.R
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

class LandingMapBinder(
    private val holder: AdapterViewHolder<LandingMapData, LandingMapBinding>,
    private val onSelectRegion: () -> Unit,
    private val onActionClick: () -> Unit
) : (List<Any>) -> Unit {
    /**
     * Holds the tile scale factor read at the first bind, and later binds scale from it so the
     * 0.85 factor never compounds. For example, a base of 2.0 gives 1.7 on every bind, rather than
     * 1.7 and then 1.445.
     */
    private var baseTilesScaleFactor: Float? = null

    override fun invoke(it: List<Any>) {
        val firstLayoutListener by lazy {
            // When the map first lays out, it zooms without animation to the box read from
            // holder.item at that moment.
            MapView.OnFirstLayoutListener { _, _, _, _, _ ->
                holder.item.bBox?.let { box -> holder.binding.searchMap.zoomToBoundingBox(box, false) }
            }
        }

        val map = holder.binding.searchMap
        map.controller.setCenter(GeoPoint(holder.item.lat, holder.item.lon))
        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        map.setTilesScaledToDpi(true)
        // On the first bind the elvis branch reads the map's current factor, after DPI scaling is
        // enabled, and stores it.
        val baseFactor = baseTilesScaleFactor ?: map.tilesScaleFactor.also { base -> baseTilesScaleFactor = base }
        map.tilesScaleFactor = baseFactor * 0.85f
        // Every bind resets the zoom to 14; only the first-layout listener overrides this with the
        // bounding box.
        map.controller.setZoom(14.00)
        val tileCache = map.tileProvider.tileCache
        tileCache.protectedTileComputers.clear()
        tileCache.setAutoEnsureCapacity(false)
        map.setTileSource(LandingTileSource())

        writeLog("bBox ${holder.item.bBox}  lat ${holder.item.lat}  lon ${holder.item.lon}")
        map.controller.setCenter(GeoPoint(holder.item.lat, holder.item.lon))
        // The listener is re-registered so it is added only once per bind
        if (holder.item.bBox != null) {
            holder.binding.searchMap.removeOnFirstLayoutListener(firstLayoutListener)
            holder.binding.searchMap.addOnFirstLayoutListener(firstLayoutListener)
        }
        // The map asks its parent not to intercept touches, and returning false still lets the map
        // handle the gesture.
        map.setOnTouchListener { view, _ ->
            view.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Remove existing markers
        holder.binding.searchMap.overlays.clear()
        // Add all required markers
        for (price in holder.item.prices) {
            // Each marker's price string is converted with parseFloatOrZero before it is drawn.
            addPriceMarker(
                map.context,
                holder.binding.searchMap,
                price.lat,
                price.lon,
                price.price.parseFloatOrZero()
            )
        }

        // Set the click listener on the select region
        holder.binding.selectRegion.also {
            it.setOnClickListener {
                onSelectRegion()
            }
            // Underline the text
            it.setUnderlinedResText(R.string.host_landing_map_select_region)
        }

        holder.binding.actionButton.setOnClickListener {
            onActionClick()
        }
        // The zoom buttons step the map controller one level in or out from whatever zoom the map
        // is at.
        holder.binding.zoomInButton.setOnClickListener {
            holder.binding.searchMap.controller.zoomIn()
        }
        holder.binding.zoomOutButton.setOnClickListener {
            holder.binding.searchMap.controller.zoomOut()
        }
    }
}
