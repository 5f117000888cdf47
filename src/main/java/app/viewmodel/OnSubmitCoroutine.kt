/*
 * Builds the contact-us request from the host view model's form fields and runs it through the
 * shared button-request helper. The view model is the progress provider, and submitted is set to
 * true on success.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults

class OnSubmitCoroutine(private val viewModel: HostContactUsViewModel) {
    suspend operator fun invoke() = viewModel.run {
        // The phone code and number are joined with no separator, and a missing country or counter
        // falls back to a default value.
        makeBtnSingleRequestWithDefaults(
            request = {
                repository.contactUs(
                    country = selectedCountry.value?.id ?: "",
                    email = email,
                    name = name,
                    phone = phoneCode + phoneNumber,
                    properties = countryCounter.value ?: 0
                )
            },
            onSuccess = { submitted.value = true },
            progressProvider = this
        )
    }
}
