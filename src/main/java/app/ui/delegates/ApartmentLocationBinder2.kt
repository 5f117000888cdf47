/*
 * Binds a listing's location row on each bind. It sets the neighbourhood HTML and the place, and
 * points the map at the listing at zoom 14 with its marker. It then restores the text's expanded
 * or collapsed state with the matching link label. Last, it registers a global layout listener on
 * the neighbourhood text.
 */
package app.ui.delegates

import app.databinding.ApartmentLocationBinding
import app.ui.MapMarkers
import app.ui.OsmTileSource
import app.ui.setHtmlText
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * Binds the listing's location row (adapter_apartment_details_location2023): the neighbourhood text
 * in its saved expanded state, the place, and the map centred on the listing with its pin.
 */
internal class ApartmentLocationBinder2(
    private val holder: AdapterViewHolder<*, *>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // The holder's item and binding are cast without a check, so a holder of any other type
        // throws ClassCastException here.
        val item = holder.item as ApartmentLocationItem
        with(holder.binding as ApartmentLocationBinding) {
            setHtmlText(neighborhoods, item.neighborhoods)
            locationSubtitle.text = item.addressFullData.place
            mapView.setTileSource(OsmTileSource())
            mapView.controller.setZoom(14.0)
            mapView.controller.setCenter(item.addressFullData.location.geoPoint)
            MapMarkers.showLocation(holder.context, mapView, item.addressFullData.location)
            // Both the text state and the show-more label follow the item's isExpandedText, so a
            // recycled row shows the state its item holds.
            if (item.isExpandedText) {
                neighborhoods.expand()
                showMore.setText(R.string.detail_show_less)
            } else {
                neighborhoods.collapse()
                showMore.setText(R.string.detail_show_more)
            }
            neighborhoods.viewTreeObserver.addOnGlobalLayoutListener(ApartmentLocationLayoutListener(holder.typed()))
        }
    }
}
