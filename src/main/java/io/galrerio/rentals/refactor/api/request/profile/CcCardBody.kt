/*
 * Card details carried in the cc field of AddCreditCardBody.
 */
package io.galrerio.rentals.refactor.api.request.profile

/**
 * Only cvv has a default (empty), so callers may omit it.
 */
data class CcCardBody(
    val exp_month: String,
    val exp_year: String,
    val first_name: String,
    val last_name: String,
    val number: String,
    val token: String,
    val zip: String,
    val cvv: String = "",
    val bin: String)
