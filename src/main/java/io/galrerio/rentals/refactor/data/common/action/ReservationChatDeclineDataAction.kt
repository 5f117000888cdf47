/*
 * Action event carrying the reservation data for a decline made from chat.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationChatDeclineDataAction(val reservationsItemData: ReservationsItemData) : ActionEvent
