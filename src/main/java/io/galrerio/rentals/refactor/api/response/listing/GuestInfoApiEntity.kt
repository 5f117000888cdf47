/*
 * Guest information text plus wifi login and password, all non-null strings.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class GuestInfoApiEntity(
    val info: String,
    val wifi_login: String,
    val wifi_password: String
)
