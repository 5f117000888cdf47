/*
 * Wraps a refundable flag as an adapter entity whose identity and content are both that flag.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class BookingConditionsRefundable(val refundable: Boolean) : AdapterEntity {
    override fun id(): Any = refundable
    override fun content(): Any = refundable
}
