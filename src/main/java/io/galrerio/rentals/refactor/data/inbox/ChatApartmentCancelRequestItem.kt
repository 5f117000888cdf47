/*
 * Adapter entity tied to one trip: its id is the trip's id and its content is the string form of
 * the accept button state.
 */
package io.galrerio.rentals.refactor.data.inbox

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem

class ChatApartmentCancelRequestItem(
    val trip : TripItem,
) : AdapterEntity {
    var btnAcceptState: ButtonState = ButtonState.DEFAULT

    override fun id(): Any = trip.tripId
    override fun content(): Any = btnAcceptState.toString()
}
