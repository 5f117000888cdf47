/*
 * Binds each emitted button state to the image fragment's next button, using the view model's
 * button config. The emitted value must be a non-null ButtonState, or the cast throws.
 */
package app.bookingrequest.nav

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelImageBookingRequestFragment

class CancelImageBookingRequestNextButtonObserver(private val fragment: CancelImageBookingRequestFragment) :
    Observer<Any?> {
  override fun onChanged(state: Any?) {
    val buttonState = state as ButtonState
    ButtonStateBinder.bind(
        fragment.binding.nextBtn, buttonState, fragment.getViewModel().buttonConfig, null
    )
  }
}
