/*
 * Request body that pairs an email address with a code for confirming it.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileConfirmEmailBody(
    val email: String,
    val code: String
)
