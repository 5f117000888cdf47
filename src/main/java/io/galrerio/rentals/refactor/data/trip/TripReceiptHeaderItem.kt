/*
 * Holds the header row of a trip receipt: the listing title, booking code, payer, booking date,
 * nights, place and whether it is a package.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.UserEntity

data class TripReceiptHeaderItem(
        val apartmentTitle: String,
        val code: String,
        val payer: UserEntity,
        val bookedAt: String,
        val nights: Int,
        val place: Place,
        val isPackage: Boolean
) : AdapterEntity {

    /** The receipt mapping's names: the listing, its booking code, the payer, the booking date. */
    constructor(host: UserEntity, apartmentName: String, apartmentCode: String, transactionDate: String, night: Int,
                place: Place, isHeader: Boolean) : this(apartmentName, apartmentCode, host, transactionDate, night, place, isHeader)

    /**
     * Rows are matched by booking code alone.
     */
    override fun id(): Any = code
    /**
     * This joins title, payer and place through their toString, so changes to nights, date or
     * isPackage alone leave the content unchanged.
     */
    override fun content(): Any = apartmentTitle + payer + place
}
