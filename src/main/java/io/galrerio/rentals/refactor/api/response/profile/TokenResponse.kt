/*
 * Pairs a token with a server_time Long of unstated unit.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class TokenResponse(
    val token: String,
    val server_time: Long
)
