/*
 * Adapter entity keyed by its title int, with the payment data's string form as content.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData

class ChatApartmentPaymentItem(
    val title: Int,
    val paymentItem: ApartmentPaymentData,
) : AdapterEntity {
    override fun id(): Any = this.title
    override fun content(): Any = paymentItem.toString()
}
