/*
 * Once a payment succeeds, asks the profile repository whether the account was created
 * automatically and sends BookingViewModel the matching navigation action.
 */
package app.booking

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.common.action.booking.BookingAction

/**
 * Helper class for {@link BookingViewModel}
 */
class CheckAutoCreatedCoroutine(
    private val bookingViewModel: BookingViewModel,
    private val paymentSuccessId: Int
) {

    suspend fun run() {
        // The repository call runs inside this suspend function, so run must be called from a
        // coroutine.
        val autoCreatedResult = bookingViewModel.profileRepository.isAccountAutoCreated()
        bookingViewModel.postActionResultSilently(autoCreatedResult) { result ->
            val action = if (result) {
                BookingAction.NavigateManageBooking
            } else {
                BookingAction.NavigatePaymentSuccess(paymentSuccessId)
            }
            bookingViewModel.sendAction(action)
        }
    }
}
