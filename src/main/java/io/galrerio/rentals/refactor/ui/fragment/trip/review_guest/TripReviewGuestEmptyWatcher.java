/*
 * Keeps the review text and the review button state in step with the message field: each edit
 * stores the text on the view model and enables the button only when that text is not empty.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest;

import android.text.Editable;

import app.calendar.state.ButtonState;
import app.calendar.util.TextChangeWatcher;
import app.trips.viewmodel.TripLeaveReviewViewModel;

public final class TripReviewGuestEmptyWatcher implements TextChangeWatcher {
    public final TripReviewMessageFragment fragment;

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final TripLeaveReviewViewModel viewModel = this.fragment.getViewModel();
        // The text is stored and its length tested in one expression; typing "a" gives ENABLED,
        // and deleting it again gives DISABLED.
        final boolean isEmpty = (viewModel.reviewText = String.valueOf(charSequence)).length() == 0;
        viewModel.reviewState.setValue(isEmpty ? ButtonState.DISABLED : ButtonState.ENABLED);
    }

    public TripReviewGuestEmptyWatcher(final TripReviewMessageFragment tripReviewMessageFragment) {
        this.fragment = tripReviewMessageFragment;
    }
}
