/*
 * Loads the current account, reports once that the personal info is complete, and fills empty
 * guest fields in guestInformation. Each change is written into the existing guest object and then
 * published as a copy. If a user was being authorized, checkout validation runs after the fields
 * are filled.
 */
package app.booking

import android.os.Bundle
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent

suspend fun BookingViewModel.getUserProfile() {
    postActionResultSilently(profileRepository.accountCurrent(),
        { profile ->
            if (!isPersonalInfoEventSent) {
                profile.currentUser?.let {
                    if (!it.email.isNullOrBlank()
                        && !it.phone_country.isNullOrBlank()
                        && !it.phone_number.isNullOrBlank()
                        && !it.first_name.isBlank()
                        && !it.last_name.isBlank()
                    ) {
                        sendAction(FirebaseEvent("checkout_step1_personal_info", Bundle().apply {
                            putString("logged_in", true.toString())
                        }))
                        isPersonalInfoEventSent = true
                    }
                }
            }
            guestInformation.value?.let { info ->
                info.guestNames.firstOrNull()?.let {
                    if (it.firstName.isBlank() && it.lastName.isBlank()) {
                        it.firstName = profile.currentUser?.first_name ?: ""
                        it.lastName = profile.currentUser?.last_name ?: ""
                        guestInformation.value = info.copy()
                    }
                }

                // A country code of "1" is replaced by the profile's code without a leading plus,
                // so "+44" becomes "44"; a blank profile value leaves it unchanged.
                if (info.countryCode == "1")
                    profile.currentUser?.phone_country?.let {
                        if (it.isNotBlank()) {
                            info.countryCode = if (it.startsWith("+")) it.substring(1) else it
                            guestInformation.value = info.copy()
                        }
                    }

                if (info.phone.isBlank()) {
                    info.phone = profile.currentUser?.phone_number?.let { it } ?: ""
                    guestInformation.value = info.copy()
                }

                // The flag is cleared before validating, so a later profile load does not validate
                // again. This step is skipped when guestInformation is null.
                if (isAuthorizingUser) {
                    isAuthorizingUser = false
                    validateCheckout()
                }
            }

        })
}
