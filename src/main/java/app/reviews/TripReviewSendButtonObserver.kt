/*
 * Observer that binds each ButtonState it is given to the fragment's reviewReplySend view through
 * ButtonStateBinder.bind.
 */
package app.reviews

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.TripReviewReplyFragment

class TripReviewSendButtonObserver(private val fragment:TripReviewReplyFragment)
    : Observer<ButtonState> {
    override fun onChanged(state:ButtonState) = ButtonStateBinder.bind(fragment.binding.reviewReplySend,state)
}
