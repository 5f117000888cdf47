/*
 * Pages the listings returned by getStatusHostListing. Construction starts loading right away with
 * refresh(true). Each page load asks ListingRepository for items, passing the entities already
 * held and the pager's current cursor.
 */
package app.viewmodel

import app.calendar.state.PagerViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult

class StatusHostListingViewModel(
    private val listingRepository: ListingRepository
) : PagerViewModel() {

    init {
        refresh(true)
    }

    /**
     * Takes pendingEntities and cursor from the pager; the null and false arguments are the same
     * for every page.
     */
    override suspend fun fetchAllItemsForPage(pendingEntities: List<AdapterEntity>): ResultWrapper<PagerResult> {
        return listingRepository.getStatusHostListing(
            pendingEntities,
            null,
            false,
            cursor
        )
    }

}
