/*
 * Three data-free singleton events under one sealed ActionEvent class, so a `when` over them can
 * be exhaustive.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent

sealed class CalendarAvailabilityAction : ActionEvent {
    object Details: CalendarAvailabilityAction()
    object Book : CalendarAvailabilityAction()
    object Login : CalendarAvailabilityAction()
}
