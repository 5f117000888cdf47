/*
 * Action that starts trip cancellation through the fragment's view model.
 */
package app.navigation

import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment
import app.calendar.state.ButtonState

class TripCancelStateAction(
    private val fragment: TripCancelFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.getViewModel()
        // While the cancel state is LOADING, a repeat call does not call cancelTrip again.
        if (viewModel.cancelState.value != ButtonState.LOADING) {
            fragment.getViewModel().cancelTrip()
        }
    }
}
