/*
 * Pairs an optional id with an optional list of notification groups.
 */
package io.galrerio.rentals.refactor.data.profile

data class ProfileSettingsNotificationsDataSave(
    val id: Long?,
    val list: List<ProfileSettingsNotificationsData>? = null
)
