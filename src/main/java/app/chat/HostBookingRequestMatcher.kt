/*
 * Predicate over adapter entities that finds the host booking request message with the same
 * offerId as the given one.
 */
package app.chat

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem

class HostBookingRequestMatcher(private val bookingRequest: HostBookingRequestMessageItem) : (AdapterEntity) -> Boolean {
    override operator fun invoke(it: AdapterEntity): Boolean {
        val hostBookingRequestMessageItem = it
        // Entities of any other type never match, even if they carry an equal id.
        return hostBookingRequestMessageItem is HostBookingRequestMessageItem && hostBookingRequestMessageItem.offerId == bookingRequest.offerId
    }
}
