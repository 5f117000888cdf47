/*
 * Sealed ActionEvent set of five singleton objects with no data, so a receiver can match each one
 * with a type or equality check.
 */
package io.galrerio.rentals.refactor.data.common.action.trip

import app.calendar.state.ActionEvent

sealed class TripReviewRatingReplyAction : ActionEvent {
    object LoadingInfoTrip : TripReviewRatingReplyAction()
    object StopLoadInfoTrip : TripReviewRatingReplyAction()
    object ScreenPastTrip : TripReviewRatingReplyAction()
    object ReplySuccess : TripReviewRatingReplyAction()
    object CloseScreen : TripReviewRatingReplyAction()
}
