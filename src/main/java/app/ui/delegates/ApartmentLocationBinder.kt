/*
 * Binds an ApartmentLocationItem into an ApartmentInfoBinding2 row. It fills the neighborhoods
 * text and place title, then sets up the embedded osmdroid map: centred on the item's location,
 * fixed zoom, custom tile source, a touch listener and a location marker. Next it shows or hides
 * the neighborhoods block and picks its expanded or collapsed state with a matching footer label.
 * The payload list passed to invoke is ignored, so every call rebinds the whole row.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import app.databinding.ApartmentInfoBinding2
import app.ui.MapMarkers
import app.ui.OsmTileSource
import app.ui.TextViewUtils
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapController
import strings.StringUtils
import com.karta.R

internal class ApartmentLocationBinder(
  private val holder: AdapterViewHolder<ApartmentLocationItem, ApartmentInfoBinding2>,
  private val onEditLocation: (() -> Unit)?
) : Function1<List<*>, Unit> {
  override fun invoke(it: List<*>) {
    holder.binding.apply {
      TextViewUtils.setHtmlText(neighborhoods, holder.item.neighborhoods)
      title.setText(holder.item.addressFullData.place)
      mapView.apply {
        (controller as MapController).setCenter(holder.item.addressFullData.location.geoPoint)
        zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        setTilesScaledToDpi(true)
        // Applied on top of DPI scaling, .85f draws tiles at 85 percent of their DPI-scaled size.
        tilesScaleFactor = .85f
        (controller as MapController).setZoom(14.0)
        tileProvider.tileCache.apply {
          protectedTileComputers.clear()
          setAutoEnsureCapacity(false)
        }
        setTileSource(OsmTileSource())
        setOnTouchListener(MapTouchListener())
        MapMarkers.showLocation(holder.context, this, holder.item.addressFullData.location)
      }

      // An empty neighborhoods list hides both the text and its footer, so no show-more or
      // show-less label is left without text.
      if (StringUtils.isEmptyList(holder.item.neighborhoods)) {
        neighborhoods.visibility = View.GONE
        footerText.visibility = View.GONE
      } else {
        neighborhoods.visibility = View.VISIBLE
        footerText.visibility = View.VISIBLE
        // The item's isExpandedText picks the state, so a reused view takes its expansion from the
        // data rather than from its previous bind.
        if (holder.item.isExpandedText) {
          neighborhoods.expand()
          footerText.setText(holder.getString(R.string.detail_show_less))
        } else {
          neighborhoods.collapse()
          footerText.setText(holder.getString(R.string.detail_show_more))
        }
        neighborhoods.viewTreeObserver.addOnGlobalLayoutListener(LocationGlobalLayoutListener(holder))
      }

      // onEditLocation is only tested for null here; having a callback is what makes the edit
      // section visible.
      editLocationSection.isVisible = onEditLocation != null
    }
  }
}
