/*
 * The storage contract for the saved notification settings: load, save and delete, each of them
 * suspending.
 */
package app.data.dao

import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave

interface NotificationSettingsDao {
    suspend fun load(): ProfileSettingsNotificationsDataSave?

    suspend fun save(profileSettingsNotificationsDataSave: ProfileSettingsNotificationsDataSave)

    suspend fun delete()
}
