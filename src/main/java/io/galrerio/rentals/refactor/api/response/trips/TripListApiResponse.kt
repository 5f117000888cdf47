/*
 * Wraps one page of trips so that generic paging code can read it through PagerResponseContainer.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer

data class TripListApiResponse(
        val pager: PagerApiEntity?,
        val list: List<TripApiEntity>) : PagerResponseContainer<TripApiEntity> {

    /**
     * Returns null when the response carries no pager.
     */
    override val cursorApi get() = pager
    override val responseItems get() = list

}
