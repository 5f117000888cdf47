/*
 * Request body naming, by method_id, the payment method to make default.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class ProfilePaymentDefaultApiBody(
    val method_id: String,
)
