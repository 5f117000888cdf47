/*
 * Request body carrying the method_id of the payment method to delete.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class ProfilePaymentDeleteApiBody(
    val method_id: String,
)
