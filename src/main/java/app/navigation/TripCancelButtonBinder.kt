/*
 * Callback that pushes each ButtonState to the cancel button of a TripCancelFragment's binding,
 * along with the cancel label resource.
 */
package app.navigation

import app.calendar.state.ButtonState
import buttons.bindState as updateState
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment

internal class TripCancelButtonBinder(private val fragment: TripCancelFragment) :
    Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        with(fragment.binding) {
            cancel.updateState(state, R.string.trip_cancel_cancel)
        }
    }
}
