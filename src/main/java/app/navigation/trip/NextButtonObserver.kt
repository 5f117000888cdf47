/*
 * LiveData observer that applies each emitted ButtonState to the fragment's next button through
 * ButtonStateBinder.bind. A null value, or a value that is not a ButtonState, makes the cast
 * throw. The fragment's binding is read on every change, so it must be available whenever the
 * observer is notified.
 */
package app.navigation.trip

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewMessageFragment

class NextButtonObserver(
    private val messageFragment: TripReviewMessageFragment
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        ButtonStateBinder.bind(
            messageFragment
                .binding
                .next,
            t as ButtonState
        )
    }
}
