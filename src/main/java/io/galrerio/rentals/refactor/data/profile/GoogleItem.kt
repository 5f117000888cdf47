/*
 * Holds a state string and client id as a plain data pair.
 */
package io.galrerio.rentals.refactor.data.profile

data class GoogleItem(
    val state: String,
    val client_id: String
)
