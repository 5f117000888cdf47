/*
 * Manages a reply to a review rating. The send button is enabled only while the reply text is
 * non-empty. send submits replyText through the repository and emits ReplySuccess on success.
 * ratingState also serves as the progress source for the request helper.
 */
package app.trips.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import kotlinx.coroutines.launch

class TripReviewReplyViewModel(
    private val tripReviewRatingItem: TripReviewRatingItem,
    private val repository: TripsRepository
) : BaseViewModel(), ProgressProvider {

    val ratingState = MutableLiveData<ButtonState>()
    var replyText: String = ""

    /**
     * Runs with an empty string, so the button starts DISABLED.
     */
    init {
        updateReplyText("")
    }

    fun updateReplyText(text: String) {
        replyText = text
        // Uses isEmpty rather than isBlank, so a reply of only spaces still enables the button.
        val isTextEmpty = text.isEmpty()
        ratingState.value = (
            if (isTextEmpty) ButtonState.DISABLED
            else ButtonState.ENABLED
        )
    }

    override fun getProgress(): MutableLiveData<ButtonState> = ratingState

    fun send() {
        viewModelScope.launch {
            // Sends whatever replyText holds when the request runs.
            makeBtnSingleRequestWithDefaults(
                { repository.replyReview(tripReviewRatingItem, replyText) },
                { sendAction(TripReviewRatingReplyAction.ReplySuccess) },
                progressProvider = this@TripReviewReplyViewModel
            )
        }
    }
}
