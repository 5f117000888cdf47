package app.booking.nav

import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import kotlinx.coroutines.launch
import app.booking.BookingViewModel

/**
 * Validates the guest e-mail once the field loses focus and, if it is well formed,
 * starts the account check for a guest without a stored e-mail.
 */
class BookingEmailFocusListener(
    val fragment: Booking2023Fragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        with(fragment) {
            // The check starts only when focus leaves the field, for a guest who is not signed in,
            // has no stored e-mail, and has no check already in flight.
            if (!hasFocus && viewModel.userUtilService.let {
                    !it.userAuthorized() && it.getEmail().isBlank() && !viewModel.isSubmitting.get()
                }
            ) {
                viewModel.guestInformation.value?.let { guestData ->

                    if (!Patterns.EMAIL_ADDRESS.matcher(guestData.email.trim()).matches()) {
                        viewModel.sendEvent(BookingViewModel.BookingEvent.InvalidEmailEvent())
                        return
                    }

                    // This is set before launching, so a later focus loss cannot start a second
                    // check until the flag is cleared.
                    viewModel.isSubmitting.set(true)

                    viewModel.viewModelScope.launch {
                        viewModel.checkAccountExists(guestData)
                    }
                }
            }
        }
    }

}
