package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripReceiptHeaderPackageItem(
        val apartmentTitle: String,
        val code: String,
        val tripNumber: Int,
        val status: String? = null
) : AdapterEntity {

    /** The receipt mapping's names: the stay's position in the package, its listing and code. */
    constructor(pos: Int, apartmentName: String, rc: String, status: String? = null) : this(apartmentName, rc, pos, status)

    /**
     * Keyed by tripNumber, not code. Content has no separator, so "ab"+"c" equals "a"+"bc".
     */
    override fun id(): Any = tripNumber
    override fun content(): Any = "$apartmentTitle$code"
}
