/*
 * Token string paired with a server time value stored as a Long.
 */
package io.galrerio.rentals.refactor.data.profile

data class Token(
    val token: String,
    val server_time: Long
)
