/*
 * Callbacks that accept or decline a booking request identified by its message id.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

interface BookingRequestListener {
    fun acceptRequestBooking(messageId: String)
    fun declineRequestBooking(messageId: String)
}
