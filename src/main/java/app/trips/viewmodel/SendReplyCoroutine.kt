package app.trips.viewmodel

import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction

internal suspend fun TripRatingReplyViewModel.sendReply() {
    // ReplySuccess is sent only after the request succeeds.
    makeBtnSingleRequestWithDefaults(
        request = { repository.replyRating(reviewItem, replyText) },
        coroutineScope = this
    ) {
        sendAction(TripReviewRatingReplyAction.ReplySuccess)
    }
}
