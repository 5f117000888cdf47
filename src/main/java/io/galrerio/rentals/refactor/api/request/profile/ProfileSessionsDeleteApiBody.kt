/*
 * Request body that carries a single session id for the sessions delete call.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class ProfileSessionsDeleteApiBody(
    val session_id: String
)
