/*
 * A trip's cancellation text, hotel type, refund flag and optional status, exposed as a list
 * entity whose content is the text.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.HotelType

class TripCancellation(
    val text: String,
    val hotelType: HotelType,
    val isRefundable: Boolean,
    val status: String? = null
) : AdapterEntity {

    /**
     * The class name, so all instances share one id.
     */
    override fun id(): Any = TripCancellation::class.java.name

    override fun content(): Any = text

}
