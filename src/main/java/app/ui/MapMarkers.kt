package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.LocationItem
import map.OnClickDispatcher
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import ui.MapResultCallbacks
import kotlin.math.roundToInt

/**
 * The markers the app's maps show: a place, a listing with its price (selected ones dark), a price
 * alone, and the centre pin of a location picker that follows the map.
 */
object MapMarkers {
    private const val CENTER_MARKER = "center"

    /** A pin on [location]. */
    fun showLocation(context: Context, map: MapView, location: LocationItem) {
        map.overlays.add(pin(map, GeoPoint(location.lat, location.lon)))
        map.invalidate()
    }

    /** A pin on [listing], as the selected one. */
    fun addSelectedMarker(context: Context, map: MapView, listing: ListingResultItem) {
        addPriceLabel(map, listing.locationItem, priceOf(listing, null), true)
    }

    /** [listing]'s price on its place; a tap selects it on the search map. */
    fun addListingMarker(context: Context, map: MapView, listing: ListingResultItem, callbacks: MapResultCallbacks, priceBase: Float?) {
        addPriceLabel(map, listing.locationItem, priceOf(listing, priceBase), callbacks.isItemVisible(listing))
            .setOnMarkerClickListener { _, _ ->
                callbacks.onMarkerSelected(listing)
                true
            }
    }

    /** [listing]'s price on its place; a tap goes to [callbacks]. */
    fun addListingMarker(context: Context, map: MapView, listing: ListingResultItem, callbacks: OnClickDispatcher, priceBase: Float?) {
        addPriceLabel(map, listing.locationItem, priceOf(listing, priceBase), callbacks.onDispatchClickCheck(listing))
            .setOnMarkerClickListener { _, _ ->
                callbacks.onDispatchClick(listing)
                true
            }
    }

    /** A price label at [lat], [lon]. */
    fun addPriceMarker(context: Context, map: MapView, lat: Double, lon: Double, price: Float) {
        addPriceLabel(map, LocationItem(lat, lon), price, false)
    }

    /** A pin in the middle of the map, which [update] keeps there. */
    fun showCenterMarker(activity: Activity, map: MapView) {
        if (map.overlays.none { it is Marker && it.id == CENTER_MARKER }) {
            map.overlays.add(pin(map, GeoPoint(map.mapCenter.latitude, map.mapCenter.longitude)).apply { id = CENTER_MARKER })
        }
        update(activity, map)
    }

    /** Moves the centre pin to the middle of the map. */
    fun update(activity: Activity, map: MapView) {
        map.overlays.filterIsInstance<Marker>().filter { it.id == CENTER_MARKER }
            .forEach { it.position = GeoPoint(map.mapCenter.latitude, map.mapCenter.longitude) }
        map.invalidate()
    }

    /** The map's tiles and touch controls. */
    fun configureTiles(map: MapView) {
        map.setTileSource(OsmTileSource())
        map.setMultiTouchControls(true)
    }

    private fun priceOf(listing: ListingResultItem, priceBase: Float?): Float =
        priceBase ?: listing.apartmentHeader.totalPriceUsd ?: listing.apartmentHeader.totalUsd

    private fun pin(map: MapView, point: GeoPoint): Marker = Marker(map).apply {
        position = point
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        setInfoWindow(null as org.osmdroid.views.overlay.infowindow.MarkerInfoWindow?)
    }

    private fun addPriceLabel(map: MapView, location: LocationItem, price: Float, selected: Boolean): Marker {
        val marker = pin(map, GeoPoint(location.lat, location.lon))
        marker.textLabelBackgroundColor = if (selected) Color.DKGRAY else Color.WHITE
        marker.textLabelForegroundColor = if (selected) Color.WHITE else Color.DKGRAY
        marker.setTextIcon("$" + price.roundToInt())
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        map.overlays.add(marker)
        map.invalidate()
        return marker
    }
}
