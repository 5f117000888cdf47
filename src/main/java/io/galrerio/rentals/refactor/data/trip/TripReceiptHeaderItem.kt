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

    /**
     * Keyed by booking code. Changes to bookedAt, nights or isPackage are not reflected in
     * content.
     */
    override fun id(): Any = code
    override fun content(): Any = apartmentTitle + payer + place
}
