/*
 * Asks the profile repository whether an account exists for the guest's email, then hands control
 * back to BookingViewModel by clearing its submitting and authorizing flags and calling
 * authorizeUser. When no profile exists, the guest's country code may be taken from the result.
 */
package app.booking

import app.calendar.state.BaseViewModel
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.booking.GuestInformation

/**
 * Helper class for {@link BookingViewModel}
 */
class CheckAccountExistsCoroutine(
    private val bookingViewModel: BookingViewModel,
    private val guestInformation: GuestInformation) {

    /**
     * Both the result handler and the last handler reset isSubmitting, so the submit flag is
     * cleared whichever of them runs.
     */
    suspend fun run() {
        bookingViewModel.makeBtnSingleRequestWithDefaults(
            { bookingViewModel.profileRepository.accountExistsEmail(guestInformation.email, "") },
            { result ->
                bookingViewModel.isSubmitting.set(false)
                // The country code is only adjusted when the email has no profile; an existing
                // profile goes straight to authorization.
                if (!result.profileExists) {
                    bookingViewModel.guestInformation.also { information ->
                        information.getValue()?.apply {
                            // Matches the result's country code against each country's short code,
                            // ignoring case. For example, "us" matches "US". Without a match, the
                            // guest information stays unchanged.
                            countries?.find { it.short.equals(result.countryCode, true) }
                                ?.let { item ->
                                    bookingViewModel.guestInformation.getValue()?.apply {
                                        // Only the default code "1" is replaced by the code of the account's country
                                        if (countryCode == "1") {
                                            // If the matched country has a null code, the copy
                                            // keeps "1".
                                            bookingViewModel.guestInformation.setValue(copy(countryCode = item.code ?: "1"))
                                        }
                                    }
                                }
                        }
                    }
                }
                // isAuthorizingUser must be false before authorizeUser is called, and it is reset
                // on both the existing and the new profile paths.
                bookingViewModel.isAuthorizingUser = false
                bookingViewModel.authorizeUser()
            },
            { bookingViewModel.isSubmitting.set(false) },
            progressProvider = bookingViewModel
        )
    }
}
