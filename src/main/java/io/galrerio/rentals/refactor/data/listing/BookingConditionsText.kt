/*
 * Wraps a booking-conditions text as an adapter entity keyed and compared by the text itself.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class BookingConditionsText(val text: String) : AdapterEntity {
    override fun id(): Any = text
    override fun content(): Any = text
}
