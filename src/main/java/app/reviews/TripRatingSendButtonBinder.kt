/*
 * Applies each ButtonState it receives to the fragment's reviewReplySend view via
 * ButtonStateBinder.bind, reading fragment.binding anew on every call.
 */
package app.reviews

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.TripRatingReplyFragment

class TripRatingSendButtonBinder(private val fragment:TripRatingReplyFragment) : Function1<ButtonState,Unit> {
    override fun invoke(buttonState:ButtonState) =
            ButtonStateBinder.bind(fragment.binding.reviewReplySend,buttonState)
}
