/*
 * Action event carrying the reservation data to accept.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationAcceptDataAction(val reservationsItemData: ReservationsItemData) : ActionEvent
