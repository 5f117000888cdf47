/*
 * Keeps the host landing list and a live map model in step with search results. The list is loaded
 * once at construction and its LandingMapData entry seeds mapData. updateMap rebuilds price
 * markers and a bounding box, publishes a copy through mapData and, outside full-screen mode,
 * writes it back into the list.
 */
package app.host.landing

import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import org.osmdroid.util.BoundingBox
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.api.repository.MapListingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import io.galrerio.rentals.refactor.data.host.landing.LandingMapPrice
import org.osmdroid.util.GeoPoint
import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HostLandingMapViewModel(
    hostRepository: HostRepository,
    val mapListingRepository: MapListingRepository
) : BaseViewModel() {

    val hostLandingList = ArrayList<AdapterEntity>()
    val mapData = MutableLiveData<LandingMapData>()

    init {
        hostLandingList.addAll(hostRepository.getHostLandingList())
        // first() throws NoSuchElementException if the repository list has no LandingMapData
        // entry, so construction needs one.
        mapData.value = hostLandingList.filterIsInstance<LandingMapData>().first()

    }

    var fullScreenEnabled: Boolean = true

    fun updateMap(
        topItem: TopSearchHeaderItem,
        list: ArrayList<AdapterEntity>,
        postUpdate: Boolean,
        fullScreen: Boolean
    ) {
        // Full-screen mode starts from the current live map model; otherwise from the first map
        // entry in the list.
        val data = if (fullScreen) {
            mapData.value!!
        } else {
            hostLandingList.filterIsInstance<LandingMapData>().first()
        }

        // Prices are cleared and refilled in place, and a data class copy is shallow, so the copy
        // below shares this same prices collection.
        data.prices.clear()
        val poiList = ArrayList<GeoPoint>()
        var count = 0
        list.forEach {
            if (it is ListingResultItem) {
                if (it.apartmentHeader.lat != null && it.apartmentHeader.lon != null) {
                    data.prices.add(
                        LandingMapPrice(
                            it.apartmentHeader.lat!!,
                            it.apartmentHeader.lon!!,
                            // Whole prices are shown without decimals
                            it.apartmentHeader.totalUsd.run {
                                // For example 120.0 becomes "120" and 99.5 becomes "99.50"; the
                                // decimal separator follows the default locale.
                                if (this % 1 == 0f) "%.0f".format(this) else "%.2f".format(this)
                            }
                        )
                    )
                    // Every listing with coordinates gets a price marker, but only the first 20
                    // feed the bounding box, and those points come from locationItem rather than
                    // apartmentHeader.
                    if (count < 20) {
                        poiList.add(GeoPoint(it.locationItem.lat, it.locationItem.lon))
                        count++
                    }
                }
            }
        }

        // The first two constructor values become the search region's coordinates; with no points
        // the bounding box is null.
        val mapData = data.copy(
            topItem.region.location.lat,
            topItem.region.location.lon,
            bBox = if (poiList.size == 0) null else BoundingBox.fromGeoPoints(poiList)
        )

        this.mapData.value = mapData

        if (!fullScreen) {
            // Index of the last map item in the list
            var mapDataIndex = -1
            // The loop keeps the last map entry's index, while data came from first(); with a
            // single map entry they match.
            for ((index, hostLanding) in hostLandingList.withIndex()) {
                if (hostLanding is LandingMapData) {
                    mapDataIndex = index
                }
            }
            if (mapDataIndex >= 0) {
                hostLandingList[mapDataIndex] = mapData
                // The event carries the replaced index so the screen can refresh that one item.
                if (postUpdate) sendAction(HostLandingEvent.HostLandingUpdateMap(mapDataIndex))
            }
        }
    }

    var mapVisible: Boolean = true

    /** Looks up the region around [location] (geocode/boundaries); the screen gets UpdateLocationFilter or ReloadEvent. */
    fun updateLatLng(location: Location) {
        viewModelScope.launch { with(ResolveLocationCoroutine(this@HostLandingMapViewModel, location)) { invoke() } }
    }

    sealed class HostLandingEvent: ActionEvent {
        data class HostLandingUpdateMap(val itemIndex:Int): HostLandingEvent()
        object ReloadEvent: HostLandingEvent()
        data class UpdateLocationFilter(val regionItem: RegionItem): HostLandingEvent()
    }

    companion object {
        fun refreshMap(
            viewModel: HostLandingMapViewModel,
            item: TopSearchHeaderItem,
            list: ArrayList<AdapterEntity>
        ) {
            // Always updates the list entry rather than full-screen state, and always notifies the
            // screen.
            viewModel.updateMap(item, list, true, false)
        }
    }
}
