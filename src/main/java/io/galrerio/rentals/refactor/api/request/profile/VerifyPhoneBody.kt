/*
 * Request body with country and phone number only; unlike VerifyConfirmPhoneBody, it has no code.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class VerifyPhoneBody(
    val country: String,
    val phone_number: String
)
