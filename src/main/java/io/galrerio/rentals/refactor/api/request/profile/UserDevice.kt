/*
 * Device details with id, model, cs and fcm_token, optionally nested in ProfileQuickCreateAccount.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class UserDevice(
    val id: String,
    val model: String,
    val cs: String,
    val fcm_token: String
)
