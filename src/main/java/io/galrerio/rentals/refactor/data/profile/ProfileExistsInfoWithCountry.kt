/*
 * Pairs whether a profile exists with an optional country code.
 */
package io.galrerio.rentals.refactor.data.profile

data class ProfileExistsInfoWithCountry(
    val profileExists: Boolean,
    val countryCode: String?
)
