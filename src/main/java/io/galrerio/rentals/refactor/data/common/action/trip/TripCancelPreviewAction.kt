/*
 * Sealed ActionEvent set of three variants: two wrap a TripItem and one holds no data.
 */
package io.galrerio.rentals.refactor.data.common.action.trip

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.trip.TripItem

sealed class TripCancelPreviewAction : ActionEvent {
    class CANCEL_GUEST(val item: TripItem) : TripCancelPreviewAction()

    class CANCEL_HOST(val item: TripItem) : TripCancelPreviewAction()

    /**
     * This is a class, not an object, so each instance is distinct and compares by identity.
     */
    class KEEP_BOOKING : TripCancelPreviewAction()
}
