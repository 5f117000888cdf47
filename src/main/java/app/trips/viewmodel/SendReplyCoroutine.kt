/*
 * Sends replyText for the view model's review item through the repository, with the view model's
 * progress as button state, and emits ReplySuccess on success.
 */
package app.trips.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction

internal suspend fun TripRatingReplyViewModel.sendReply() {
    makeBtnSingleRequestWithDefaults(
        request = { repository.replyRating(reviewItem, replyText) },
        progressProvider = this, onSuccess = {
        sendAction(TripReviewRatingReplyAction.ReplySuccess)
    })
}
