/*
 * Builds a TripReview from the leave-review view model's check flags, star ratings, texts and
 * shared recommend flag, then submits it through the repository as a button-driven single request.
 * The view model is its own progress provider, so the request drives the same progress LiveData as
 * the send button, and success clears the error action.
 */
package app.trips.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.data.trip.Essential
import io.galrerio.rentals.refactor.data.trip.Scores
import io.galrerio.rentals.refactor.data.trip.TripReview
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Collect all data
internal suspend fun TripLeaveReviewViewModel.leaveReview() {
    val essential = Essential(
        bedLinens = isSafe,
        onePillow = isClean,
        oneTowel = isCheckedIn,
        soap = isRespectful,
        toiletPaper = isValid
    )

    // Each !! reads a rating that the view model's init sets to 5 and that setStarRating only
    // replaces with an Int, so it throws only if something stores null there.
    val scores = Scores(
        houseRules = houseRulesRating.value!!,
        clean = cleanlinessRating.value!!,
        location = locationRating.value!!,
        facilities = checkInRating.value!!,
        communication = communicationRating.value!!,
        comfort = accuracyRating.value!!,
        value = valueRating.value!!
    )

    val response = TripReview(
        content = reviewText,
        essentials = essential,
        expectationScore = overallRating,
        privNote = privateComment,
        recommend = canSubmit,
        scores = scores
    )

    makeBtnSingleRequestWithDefaults(
        request = { repository.leaveReviewTrip(trip, response, accountType) },
        progressProvider = this, onSuccess = {
        actions.value = ErrorActionState.NoErrorState
    })
}

/** The host's submit: sends the review of [viewModel] (leaveReview) in the scope it is launched in. */
class LeaveReviewCoroutine(
    private val viewModel: TripLeaveReviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.leaveReview()
}
