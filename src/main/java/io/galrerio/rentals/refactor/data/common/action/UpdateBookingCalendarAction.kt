/*
 * Creates six shared UpdateBookingCalendarAction instances, one for each step or exit choice
 * named.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateBookingCalendarAction : ActionEvent {
    companion object {
        /**
         * Every value here has the same type, so an is-check cannot tell them apart; they must be
         * compared with the instances themselves, and a newly constructed
         * UpdateBookingCalendarAction equals none of them.
         */
        val UPDATE_BOOKING_CALENDAR_START = UpdateBookingCalendarAction()
        val UPDATE_BOOKING_CALENDAR_SPECIAL = UpdateBookingCalendarAction()
        val UPDATE_BOOKING_CALENDAR_AVAILABILITY = UpdateBookingCalendarAction()
        val UPDATE_BOOKING_CALENDAR_NEXT = UpdateBookingCalendarAction()
        val UPDATE_BOOKING_CALENDAR_SAVE_EXIT = UpdateBookingCalendarAction()
        val UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW = UpdateBookingCalendarAction()
    }
}
