/*
 * Adapter entity keyed by an offer id, with an empty content string.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity

class ChatApartmentRequestBookingItem(
    val offerId: String
) : AdapterEntity {
    override fun id(): Any = this.offerId

    override fun content(): Any = ""
}
