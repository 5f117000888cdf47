/*
 * Enables the fragment's next button only while a decline reason is selected. Any non-null
 * DeclineReason enables it, null disables it, and any other type makes the cast throw.
 */
package app.bookingrequest.nav

import androidx.lifecycle.Observer
import app.host.calendar.DeclineReasonViewModel
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelReasonBookingRequestFragment

class CancelReasonBookingRequestEnabledObserver(private val fragment: CancelReasonBookingRequestFragment) :
    Observer<Any?> {
  override fun onChanged(state: Any?) {
    fragment.binding.nextButton.isEnabled = (state as DeclineReasonViewModel.DeclineReason?) !=
        null
  }
}
