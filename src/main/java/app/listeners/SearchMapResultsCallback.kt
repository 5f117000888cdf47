/*
 * Passes each non-null map result list to the marker adapter and to the map's markers, and ignores
 * a null list. Bounds are fitted to the results only when shouldFitBounds and useFilterBounds are
 * both set, and after a fit ignoreBounds is left true.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import logging.AppLogger as Logger

class SearchMapResultsCallback(val mapFragment: SearchResultMapFragment) : (List<AdapterEntity>?) -> Unit {
    override fun invoke(map: List<AdapterEntity>?) {
        map?.let {
            mapFragment.markerAdapter.setItems(it)
            Logger.log("We have ${map.size} items (with footer and header)  BBOX = ${mapFragment.ignoreBounds}")
            mapFragment.updateMarkers(map)
            if (mapFragment.shouldFitBounds && mapFragment.useFilterBounds) {
                SearchResultMapFragment.fitBoundsToResults(mapFragment, it)
                if (!mapFragment.ignoreBounds) {
                    mapFragment.ignoreBounds = true
                }
            }
        }
    }
}
