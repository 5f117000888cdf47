/*
 * Request body that pairs card details with a registerId; method_type defaults to credit_card.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class AddCreditCardBody(
    val cc: CcCardBody,
    val registerId: String,
    val method_type: String = "credit_card")
