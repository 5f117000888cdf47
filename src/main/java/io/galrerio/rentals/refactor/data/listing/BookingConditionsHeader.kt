/*
 * Adapter row for a text header, where the text serves as both id and content.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class BookingConditionsHeader(val text: String) : AdapterEntity {
    override fun id(): Any = text
    override fun content(): Any = text
}
