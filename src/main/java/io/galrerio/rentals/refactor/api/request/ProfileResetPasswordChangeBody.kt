/*
 * Bundles account_id, new_password and secret as three immutable, non-null strings.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileResetPasswordChangeBody(val account_id: String, val new_password: String, val secret: String)
