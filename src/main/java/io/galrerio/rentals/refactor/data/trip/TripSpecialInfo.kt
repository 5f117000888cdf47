/*
 * Holds a free-text notice row for a trip.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

class TripSpecialInfo(
        val text: String,
        val status: String? = null
) : AdapterEntity {

    /**
     * Both id and content are the text, so edited text reads as a new row.
     */
    override fun id(): Any = text
    override fun content(): Any = text
}
