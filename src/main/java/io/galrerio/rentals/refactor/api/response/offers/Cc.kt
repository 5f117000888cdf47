/*
 * Holds a number, expiry month and year, and holder name.
 */
package io.galrerio.rentals.refactor.api.response.offers

data class Cc(
    val cc_number: String,
    val exp_month: Int,
    val exp_year: Int,
    val holder: String
)
