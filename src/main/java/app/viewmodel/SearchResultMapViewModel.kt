/*
 * Holds the map side of search results. For a switch result, it asks the repository for the route
 * between the first and last listing and publishes the returned points as markers. It also keeps
 * those two listings and the base price so the list can mark them. setFilteredEntities publishes
 * the adapter items without header, sort and paging rows.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.MapListingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.data.search.SearchPagingItem
import io.galrerio.rentals.refactor.data.search.SearchRegisterHeader
import kotlinx.coroutines.launch
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

class SearchResultMapViewModel(
    private val mapRepository: MapListingRepository
) : BaseViewModel() {
    val adapterEntities = MutableLiveData<List<AdapterEntity>>()
    val mapMarkers = MutableLiveData<List<GeoPoint>>()

    var firstListing: ListingResultItem? = null
    var lastListing: ListingResultItem? = null
    var basePriceUsd: Float? = null
    var selectedIndex = -1
    var mapOverlay: BoundingBox? = null

    fun showSwitchResult(item: SwitchResultItem) {
        viewModelScope.launch {
            // With one listing, first() and last() give the same item, so both ends of the request
            // are the same location.
            val bbox = mapRepository.getDirection(
                listOf(
                    item.listings.first().locationItem,
                    item.listings.last().locationItem
                )
            )

            // Markers change only on success; on failure the previous markers stay in place.
            postActionResultSilently(bbox) { boundingBox ->
                mapMarkers.value = boundingBox
            }
        }
        // These fields are assigned without waiting for the request above; an empty listings list
        // makes first() throw NoSuchElementException.
        firstListing = item.listings.first()
        lastListing = item.listings.last()
        basePriceUsd = item.basePriceUsd
    }

    /**
     * Matches by equality, so an equal copy of either end listing also counts as selected, and
     * unset ends never match.
     */
    fun isSelectedListing(item: ListingResultItem) = firstListing == item || lastListing == item

    fun setFilteredEntities(adapterItems: List<AdapterEntity>) {
        adapterItems.filterNot {
            it is SearchRegisterHeader ||
            it is SortTypeItem ||
            it is SearchPagingItem
        }.let {
            // Copied into a new ArrayList, so the published list is its own instance.
            adapterEntities.value = ArrayList(it)
        }
    }
}
