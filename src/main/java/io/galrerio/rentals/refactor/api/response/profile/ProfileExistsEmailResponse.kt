/*
 * Wraps a single Boolean, exists, with no default, so it must always be supplied.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class ProfileExistsEmailResponse(
    val exists: Boolean
)
