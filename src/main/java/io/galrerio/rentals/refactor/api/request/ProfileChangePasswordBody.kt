/*
 * Request body holding a code plus the old and new passwords for a password change.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileChangePasswordBody(
    val code: String,
    val old_password: String,
    val new_password: String
)
