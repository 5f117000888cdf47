/*
 * Click handler whose type picks the action: 0 sends the close-screen event, and any other value
 * asks to continue to payment.
 */
package app.booking.nav

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import app.booking.BookingViewModel

class Booking2023ConfirmListener(
    val fragment: Booking2023Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.viewModel.sendEvent(BookingViewModel.BookingEvent.CloseScreenEvent.instance)
            }
            else -> {
                // The payment event is sent only while isRulesOpen is true; otherwise the click is
                // ignored.
                if (fragment.viewModel.isRulesOpen) {
                    fragment.viewModel.sendEvent(BookingViewModel.BookingEvent.ContinueToPaymentEvent.instance)
                }
            }
        }
    }
}
