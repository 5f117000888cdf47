/*
 * Nests account credentials, personal profile fields and a subscribe flag into one body, with each
 * group in its own data class.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileCreateBody(
    var account: ProfileCreateAccountBody,
    var profile: ProfileCreateProfileBody,
    var settings: ProfileCreateSettings
) {
    data class ProfileCreateAccountBody(
        var email: String,
        var password: String
    )

    /**
     * birthday and profile_type are plain strings, so no date format or allowed values are
     * enforced here.
     */
    data class ProfileCreateProfileBody(
        var first_name: String,
        var last_name: String,
        var birthday: String,
        var profile_type: String
    )

    data class ProfileCreateSettings(
        val subscribe: Boolean
    )
}
