/*
 * Wraps settings whose notifications field is a map of maps ending in Boolean flags.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class ProfileNotificationsSettingsDataResponse(
    val settings: Data
) {
    data class Data(
        val notifications: Map<String, Map<String, Boolean>>
    )
}
