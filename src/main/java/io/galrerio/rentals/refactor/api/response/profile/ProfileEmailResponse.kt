/*
 * Carries a pw_reset value plus an optional secret that defaults to null.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class ProfileEmailResponse(
    val pw_reset: PwReset,
    val secret: String? = null
)
