package rating

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView

/**
 * The first (kind 0) or last (kind 1) star of a ReviewStarView: a tap rates the view's category
 * 1 or 5, whether the box was checked or unchecked. A null container does nothing.
 */
class StarListener(private val view: ReviewStarView, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        view.container?.setStarRating(view.reviewType, if (kind == 0) 1 else 5)
    }
}
