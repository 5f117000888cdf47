/*
 * Holds three required, non-null string values: an account ID, a method ID and a method type.
 */
package io.galrerio.rentals.refactor.api.response.offers

data class PaymentMethod(
        val account_id: String, val method_id: String, val method_type: String
)
