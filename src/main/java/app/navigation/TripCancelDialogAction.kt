/*
 * Click action for the trip cancel screen that navigates with TripCancelDirection(true), unless
 * the view model's cancel state is LOADING.
 */
package app.navigation

import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment
import app.calendar.state.ButtonState
import navigation.getNavController

class TripCancelDialogAction(
    private val fragment: TripCancelFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.getViewModel()
        if (viewModel.cancelState.value != ButtonState.LOADING) {
            val controller = fragment.getNavController()
            // Nothing happens when the fragment has no nav controller.
            if (controller != null) {
                controller.navigate(TripCancelDirection(true))
            }
        }
    }
}
