/*
 * Observer for a chosen cancellation reason. It enables the cancel button state and stores the
 * reason in the view model, then reads an update entry from the current back-stack entry's saved
 * state.
 */
package app.navigation

import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment
import app.calendar.state.ButtonState
import navigation.getNavController

class TripReasonSelectedObserver(
    private val fragment: TripCancelFragment
) : Function1<TripReasonCancelItem, Unit> {
    override fun invoke(reason: TripReasonCancelItem) {
        val viewModel = fragment.getViewModel()
        viewModel.cancelState.value = ButtonState.ENABLED
        viewModel.selectedReason.value = reason
        // The saved-state read is skipped when there is no nav controller or no current back-stack
        // entry.
        val controller = fragment.getNavController()
        if (controller != null) {
            val entry = controller.currentBackStackEntry
            if (entry != null) {
                val handle = entry.savedStateHandle
                if (handle != null) {
                    val result = handle.get<TripReasonCancelItem>("update")
                }
            }
        }
    }
}
