/*
 * Dispatches a check change by kind. Kind 0 stores isChecked as anonymous on the fragment's review
 * view model. Kind 1 marks day index 3 of the week view's container as selected or unselected. Any
 * other kind sets a rating of 2 for the star view's review type. A target of the wrong type for
 * its kind throws ClassCastException.
 */
package app.trip.review

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.view.calendar.SelectableWeekView
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView

class ToggleCheckListener (private val target: Any, private val kind:Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(kind){
            0 -> {
                (target as TripReviewStandardFragment).reviewViewModel().anonymous = isChecked
            }
            1 -> (target as SelectableWeekView).let {
                it.container?.setDaySelected(3, isChecked)
            }
            else -> (target as ReviewStarView).let {
                // isChecked is ignored here, and a null container does nothing.
                it.container?.setStarRating(it.reviewType, 2)
            }
        }
    }
}
