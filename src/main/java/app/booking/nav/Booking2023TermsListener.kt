/*
 * Click handler for the terms area. Type 0 sends the close-screen event. Any other value flips
 * only requestState in collapsedViewsState and keeps houseRulesState as it was.
 */
package app.booking.nav

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import app.booking.BookingViewModel

// close screen; open/close request view
class Booking2023TermsListener(
    val fragment: Booking2023Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.viewModel.sendEvent(BookingViewModel.BookingEvent.CloseScreenEvent.instance)
            }
            else -> {
                val vm = fragment.viewModel
                // With no state yet, the click is ignored rather than creating state from
                // defaults.
                val collapsed = vm.collapsedViewsState.value ?: return
                vm.collapsedViewsState.value = BookingViewModel.CollapsedViewsState(
                    houseRulesState = collapsed.houseRulesState,
                    requestState = !collapsed.requestState
                )
            }
        }
    }
}
