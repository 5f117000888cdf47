/*
 * Checked-change listener that routes the new flag according to the type code. A type that does
 * not match the target's class ends in a ClassCastException.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView

class CheckedChangeRouter(
    private val target: Any,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, flag: Boolean) {
        when (type) {
            0 -> {
                // Type 0 writes the flag into the listing's notify settings, but only when the
                // live data value and every link of the chain are non-null.
                val fragment = target as GuestRequirementsFragment
                fragment.viewModel.listingLiveData.value?.listing?.notify?.confirm_checkin_2days = flag
            }
            1 -> {
                (target as TripReviewStandardFragment).viewModel.checked = flag
            }
            else -> {
                // Any type other than 0 or 1 ignores the flag and the button and sets a rating of
                // 3 for the view's reviewType, if its container is set.
                val view = target as ReviewStarView
                view.container?.setStarRating(view.reviewType, 3)
            }
        }
    }
}
