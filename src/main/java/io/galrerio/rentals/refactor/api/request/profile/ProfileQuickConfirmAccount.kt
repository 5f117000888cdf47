/*
 * Quick account confirmation body with email and code; device may be omitted and defaults to null.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class ProfileQuickConfirmAccount(
    val email: String,
    val code: String,
    val device: UserDevice? = null,
)
