package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.SleepingInfoItem

data class TripStayItem(
    val nights: Int,
    val rooms: Int,
    val guests: Int,
    val bedInfo: SleepingInfoItem, //bed info
    val bedMultiple: Boolean,
    val status: String? = null
) : AdapterEntity {

    /**
     * The trip mapping's names: night(s), bedrooms, guests, the beds read from the allotment and
     * whether the stay offers several allotments.
     */
    constructor(bedsCount: SleepingInfoItem, isCancelled: Boolean, night: Int, bedrooms: Int, guests: Int, status: String? = null) :
        this(night, bedrooms, guests, bedsCount, isCancelled, status)
    /**
     * All stay items share one id, the class name.
     */
    override fun id(): Any {
        return TripStayItem::class.java.name
    }

    override fun content(): Any {
        // Only nights and rooms form the content key: nights 3, rooms 2 gives "32". Guests, bed
        // info and status are left out.
        return StringBuilder().append(nights).append(rooms).toString()
    }
}
