/*
 * Sealed ActionEvent set with two variants: one carrying two string identifiers and one singleton
 * with no data.
 */
package io.galrerio.rentals.refactor.data.common.action.trip

import app.calendar.state.ActionEvent

sealed class TripAction : ActionEvent {
    class TRIP_HOST(val accountId: String, val profileId: String) : TripAction()
    object TRIP_HELP : TripAction()
}
