/*
 * Holds the state for reporting one review. On creation it loads the report reasons from the
 * repository into an items state, records how many there are, and sets the button progress to its
 * default. Sending a report runs the repository call through a single-request helper, with this
 * object as the progress provider. On success it marks the report as sent and emits a
 * ReviewSubmitted action.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.review.ReviewReportItem

class ReviewReportViewModel(
    private val reviewId: String,
    private val tripsRepository: TripsRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    var sent = false
    var selectedItem: ReviewReportItem? = null

    override fun getProgress(): MutableLiveData<ButtonState> {
        return progress
    }

    /**
     * The JVM getter is renamed so that this property's generated getter does not clash with the
     * getProgress override above.
     */
    @get:JvmName("progressValue")
    val progress: MutableLiveData<ButtonState> = MutableLiveData()
    val reasonCount: Int

    init {
        val items = tripsRepository.getReportReviewReasons()
        reasonCount = items.size
        state.value = itemsState(items)
        progress.value = ButtonState.DEFAULT
    }

    suspend fun sendReviewReport(reviewItem: ReviewReportItem) {
        makeBtnSingleRequestWithDefaults(
            {
                tripsRepository.reportReview(reviewId, reviewItem.reportReason)
            },
            {
                sent = true
                sendAction(ReviewReportAction.ReviewSubmitted)
            }, progressProvider = this)
    }

    sealed class ReviewReportAction : ActionEvent {
        data class ReportReviewItemUpdated(val index: Int) : ReviewReportAction()
        object ReviewSubmitted: ReviewReportAction()
    }
}
