/*
 * Provides two request markers of one empty class; they are told apart only by reference identity,
 * since equals is not overridden.
 */
package io.galrerio.rentals.refactor.data.common.action.cancelBookingRequest

import app.calendar.state.ActionEvent

class CancelBookingRequest() : ActionEvent {
    companion object {
        val CANCEL_BOOKING_IMAGE_REQUEST = CancelBookingRequest()
        val CANCEL_BOOKING_REQUEST = CancelBookingRequest()
    }
}
