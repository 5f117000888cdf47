/*
 * Request body whose only field is the card type string for registration.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class RegisterCreditCardBody(
    val card_type: String
)
