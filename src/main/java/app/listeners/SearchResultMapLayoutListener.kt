/*
 * On the map's first layout, zooms without animation to the bounding box of the current header
 * selection.
 */
package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import logging.AppLogger as AppLog
import org.osmdroid.views.MapView

class SearchResultMapLayoutListener(private val f: SearchResultMapFragment) : MapView.OnFirstLayoutListener {
  override fun onFirstLayout(v: View?, left: Int, top: Int, right: Int, bottom: Int) {
    val bb = f.navViewModel.headerSelection.value?.getBBox()
    // With no selection or no box, the map keeps its default view.
    if (bb != null) {
      AppLog.log("mapLayoutListener -> ${f.mapViewModel.mapOverlay}")
      f.binding.searchMap.zoomToBoundingBox(bb, false)
    }
  }

}
