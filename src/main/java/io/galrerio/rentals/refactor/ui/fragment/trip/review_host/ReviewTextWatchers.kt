package io.galrerio.rentals.refactor.ui.fragment.trip.review_host

import android.text.Editable
import android.text.TextWatcher
import app.calendar.state.ButtonState

/** Keeps the host's review text in the shared view model; the send button is enabled while it is not empty. */
class TitleTextWatcher(private val fragment: TripReviewMessageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = fragment.leaveReviewViewModel
        viewModel.reviewText = s?.toString().orEmpty()
        viewModel.reviewState.value = if (viewModel.reviewText.isEmpty()) ButtonState.DISABLED else ButtonState.ENABLED
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** Keeps the host's private note in the shared view model. */
class MessageTextWatcher(private val fragment: TripReviewMessageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.leaveReviewViewModel.privateComment = s?.toString().orEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}
}
