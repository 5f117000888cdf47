/*
 * On first layout after resuming, zooms the map without animation to the stored overlay box.
 */
package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import logging.AppLogger as AppLog
import org.osmdroid.views.MapView

class SearchResultMapResumeListener(private val f: SearchResultMapFragment) : MapView.OnFirstLayoutListener {
  override fun onFirstLayout(v: View?, left: Int, top: Int, right: Int, bottom: Int) {
    AppLog.log("mapLayoutListenerResume -> ${f.mapViewModel.mapOverlay}")
    f.binding.searchMap.zoomToBoundingBox(f.mapViewModel.mapOverlay, false)
    // Updates stay blocked until this zoom has run.
    f.updatesBlocked = false
  }

}
