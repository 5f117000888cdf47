/*
 * Observer that shows or hides the review fragment's group view each time a VerifyData value is
 * emitted. Any other value type makes the cast throw.
 */
package app.navigation.trip

import android.view.View
import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.fragment.trip.review_host.TripReviewFragment

class ReviewVisibilityObserver(
    private val reviewFragment: TripReviewFragment
) : Observer<Any?> {

    // The group is shown only when both documents and phones are present.
    override fun onChanged(t: Any?) {
        (t as VerifyData).let {
            if (!it.docs.isEmpty() && !it.phones.isEmpty() && !it.docs.isEmpty()) {
                reviewFragment.binding.group.visibility = View.VISIBLE
            } else {
                // The group is set to INVISIBLE rather than GONE, so it keeps its layout space
                // while hidden and the surrounding views do not shift.
                reviewFragment.binding.group.visibility = View.INVISIBLE
            }
        }
    }
}
