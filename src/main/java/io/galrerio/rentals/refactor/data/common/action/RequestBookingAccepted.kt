/*
 * Singleton action event, and REQUEST_BOOKING_ACCEPTED simply refers back to the same object.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

object RequestBookingAccepted : ActionEvent {
    val REQUEST_BOOKING_ACCEPTED = RequestBookingAccepted
}
