/*
 * Card details nested inside CardApiEntity; every field, expiry month and year included, is kept
 * as a String, so callers must parse or validate them before use.
 */
package io.galrerio.rentals.refactor.api.response.entity.profile

data class CcCardApiEntity(val exp_month: String,
                           val exp_year: String,
                           val first_name: String,
                           val last_name: String,
                           val number: String,
                           val storage: String,
                           val type: String)
