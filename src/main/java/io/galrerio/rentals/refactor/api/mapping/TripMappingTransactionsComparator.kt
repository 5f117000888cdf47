/*
 * Orders trips by payout_date ascending; compareValues places a null date before any non-null one.
 */
package io.galrerio.rentals.refactor.api.mapping

import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity

class TripMappingTransactionsComparator : Comparator<TripApiEntity> {
    override fun compare(o1: TripApiEntity, o2: TripApiEntity): Int {
        return compareValues(o1.payout_date, o2.payout_date)
    }

}
