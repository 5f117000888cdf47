/*
 * Observes button states and applies each emitted value to the review message fragment's next
 * button through ButtonStateBinder. The binding is read again on every change instead of being
 * held.
 */
package app.trip.review

import androidx.lifecycle.Observer
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewMessageFragment

class ReviewMessageObserver(private val reviewMessageFragment: TripReviewMessageFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        ButtonStateBinder.bind(
                button = reviewMessageFragment.binding.next,
                state = value
        )
    }

}
