/*
 * Routes a check change by kind. Kind 0 copies isChecked into privateFeedback on the fragment's
 * review view model, and kind 1 copies it into recommended. Any other kind ignores isChecked and
 * gives the star view's review type a rating of 4. The target must have the type that its kind
 * expects, or the cast throws ClassCastException.
 */
package app.trip.review

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView

class ReviewCheckListener(private val target: Any, private val kind: Int) :
        CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                (target as TripReviewStandardFragment).reviewViewModel().privateFeedback = isChecked
            }
            1 -> {
                (target as TripReviewStandardFragment).reviewViewModel().recommended = isChecked
            }
            else -> {
                (target as ReviewStarView).let {
                    // This runs on both check and uncheck. A null container skips the call.
                    it.container?.setStarRating(it.reviewType, 4)
                }
            }
        }
    }
}
