/*
 * Declares the notification operations a data layer must provide: paging the notification list,
 * deleting one entry, and reading and saving the notification switches of a category. The list
 * calls take the entries already shown, so an implementation can return the next page or the
 * updated list. Every call reports its outcome through ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData

interface NotificationsRepository {

    suspend fun notificationsList(
        prevItems: List<AdapterEntity>,
        cursorEntity: CursorItem
    ): ResultWrapper<PagerResult>

    suspend fun notificationsListDelete(
        notificationsItem: NotificationItem,
        items: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>


    suspend fun notificationsSettingsSave(
        categoryCode: String,
        switches: List<ProfileSettingsNotificationsData.Switch>
    ): ResultWrapper<Success>

    suspend fun notificationsSettings(): ResultWrapper<List<ProfileSettingsNotificationsData>>

}
