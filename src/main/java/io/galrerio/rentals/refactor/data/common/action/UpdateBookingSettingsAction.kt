/*
 * Creates three shared UpdateBookingSettingsAction instances as separate ActionEvent values; the
 * class has no state, so only object identity distinguishes one from another.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateBookingSettingsAction : ActionEvent {
    companion object {
        val UPDATE_BOOKING_SETTINGS_ACTION = UpdateBookingSettingsAction()
        val UPDATE_BOOKING_SETTINGS_AND_PREVIEW_ACTION = UpdateBookingSettingsAction()
        val UPDATE_BOOKING_SETTINGS_AND_EXIT_ACTION = UpdateBookingSettingsAction()
    }
}
