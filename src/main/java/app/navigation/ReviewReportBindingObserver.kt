/*
 * Observer that applies each ButtonState it receives through ButtonStateBinder to the review
 * report fragment's apply button, taken from the fragment binding.
 */
package app.navigation

import android.widget.Button
import io.galrerio.rentals.refactor.ui.fragment.trip.ReviewReportFragment
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder

class ReviewReportBindingObserver(
    private val fragment: ReviewReportFragment
) : Function1<ButtonState, Unit> {
    override fun invoke(button: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.applyButton as Button, button)
    }
}
