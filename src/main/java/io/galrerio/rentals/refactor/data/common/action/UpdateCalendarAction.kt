/*
 * Creates three shared UpdateCalendarAction instances; since equality is inherited by reference, a
 * check succeeds only against the exact companion value.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateCalendarAction : ActionEvent {
    companion object {
        val UPDATE_LISTING_CALENDAR_ACTION = UpdateCalendarAction()
        val UPDATE_LISTING_CALENDAR_AND_PREVIEW_ACTION = UpdateCalendarAction()
        val UPDATE_LISTING_CALENDAR_AND_EXIT_ACTION = UpdateCalendarAction()
    }
}
