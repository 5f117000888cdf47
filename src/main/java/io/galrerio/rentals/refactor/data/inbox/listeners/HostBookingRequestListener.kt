/*
 * Accept and decline callbacks that receive the whole host booking request message item.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem

interface HostBookingRequestListener {
    fun acceptOffer(item: HostBookingRequestMessageItem)
    fun declineOffer(item: HostBookingRequestMessageItem)
}
