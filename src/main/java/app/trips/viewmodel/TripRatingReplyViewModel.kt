/*
 * Holds the reply text for one review and keeps the send button's state in step with it; sendReply
 * uses progress as its progress provider.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.review.ReviewItem

class TripRatingReplyViewModel(val reviewItem: ReviewItem, val repository: TripsRepository)
    : BaseViewModel(),
      BaseViewModel.ProgressProvider {

    @get:JvmName("progressValue")
    val progress: MutableLiveData<ButtonState> = MutableLiveData()

    override fun getProgress() = progress
    /**
     * The renamed setter avoids a JVM clash with setReplyText(String); assigning the property
     * directly leaves progress unchanged.
     */
    @set:JvmName("storeReplyText")
    var replyText: String = ""

    init {
        setReplyText("")
    }

    fun setReplyText(text: String) {
        this.replyText = text
        progress.value = if (text.isEmpty()) {
            ButtonState.DISABLED
        } else {
            ButtonState.ENABLED
        }
    }
}
