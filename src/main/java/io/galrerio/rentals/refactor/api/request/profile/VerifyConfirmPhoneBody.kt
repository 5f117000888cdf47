/*
 * Request body pairing a code with the country and phone number it confirms.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class VerifyConfirmPhoneBody(
    val code: String,
    val country: String,
    val phone_number: String
)
