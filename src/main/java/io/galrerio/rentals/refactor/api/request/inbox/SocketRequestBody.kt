/*
 * Holds one token string as the whole body of a socket request.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class SocketRequestBody(
    val token: String
)
