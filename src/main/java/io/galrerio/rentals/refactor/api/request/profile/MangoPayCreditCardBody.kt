/*
 * Card number, expiry and cvx together with an access key reference and data, all required
 * strings.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class MangoPayCreditCardBody(
    val accessKeyRef: String,
    val data: String,
    val cardNumber: String,
    val cardExpirationDate: String,
    val cardCvx: String)
