package app.trips.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.data.trip.Essential
import io.galrerio.rentals.refactor.data.trip.Scores
import io.galrerio.rentals.refactor.data.trip.TripReview

// Collect all data
internal suspend fun TripLeaveReviewViewModel.leaveReview() {
    // Yes/no answers from the checkboxes.
    val essential = Essential(
        checkSafety = isSafe,
        cleanliness = isClean,
        guestShowedUp = isCheckedIn,
        guestTreatedRespect = isRespectful,
        listingAdvertised = isValid
    )

    // Each value is read with !!, which relies on the seeding in the view model's init.
    val scores = Scores(
        overallRating = houseRulesRating.value!!,
        cleanliness = cleanlinessRating.value!!,
        accuracy = locationRating.value!!,
        checkInRating = checkInRating.value!!,
        communication = communicationRating.value!!,
        listingAsDescribed = accuracyRating.value!!,
        value = valueRating.value!!
    )

    // Text, checks and scores are sent together as one review.
    val response = TripReview(
        privateReview = reviewText,
        essential = essential,
        overallRating = overallRating,
        anonymousComment = privateComment,
        canSubmit = canSubmit,
        scores = scores
    )

    // On success the error state is cleared with NoErrorState.
    makeBtnSingleRequestWithDefaults(
        request = { repository.leaveReviewTrip(trip, response, accountType) },
        progressProvider = this, onSuccess = {
        actions.value = ErrorActionState.NoErrorState
    })
}
