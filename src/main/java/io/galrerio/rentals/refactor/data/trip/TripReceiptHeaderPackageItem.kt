package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripReceiptHeaderPackageItem(
        val apartmentTitle: String,
        val code: String,
        val tripNumber: Int,
        val status: String? = null
) : AdapterEntity {

    /**
     * Keyed by tripNumber, not code. Content has no separator, so "ab"+"c" equals "a"+"bc".
     */
    override fun id(): Any = tripNumber
    override fun content(): Any = "$apartmentTitle$code"
}
