/*
 * Request body for quickly creating an account from name, phone and email details.
 */
package io.galrerio.rentals.refactor.api.request.profile

/**
 * Name, phone and email are required; birthday, country, nationality and device default to null.
 */
data class ProfileQuickCreateAccount(
    val first_name: String,
    val last_name: String,
    val phone_country: String,
    val phone_number: String,
    val email: String,
    val birthday: String? = null,
    val country: String? = null,
    val nationality: String? = null,
    val device: UserDevice? = null,
)
