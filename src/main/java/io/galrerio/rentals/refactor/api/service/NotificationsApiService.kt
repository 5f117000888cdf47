/*
 * Reads the notification feed and reads or writes notification settings. The feed is requested by
 * posting a cursor body, settings are read with a parameterless GET and written by POST to a
 * different path, and notification types and categories are fetched separately.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.CursorOnlyRequestBody
import io.galrerio.rentals.refactor.api.request.ProfileSettingsNotificationsBody
import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationsListApiResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsDataResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsSettingsDataResponse
import io.galrerio.rentals.refactor.data.Success
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * **`NotificationsApiService`** - сервис для получения уведомлений
 * и работы с настройками уведомлений
 */

interface NotificationsApiService {

    /**
     * Takes only a CursorOnlyRequestBody and returns NotificationsListApiResponse.
     */
    @POST(value = "feed/events/list")
    suspend fun notificationsList(
        @Body body: CursorOnlyRequestBody
    ): NotificationsListApiResponse

    /**
     * Reads settings from the settings path, while writes go to notify/settings below.
     */
    @GET(value = "settings")
    suspend fun notificationsSetting(

    ): ProfileNotificationsSettingsDataResponse

    /**
     * Writes settings with a body and returns only Success, so callers need to reload them with
     * notificationsSetting if they need the stored values.
     */
    @POST(value = "notify/settings")
    suspend fun notificationsSettingNotify(
        @Body body: ProfileSettingsNotificationsBody
    ): Success

    /**
     * Types and categories share ProfileNotificationsDataResponse, so one mapping can serve both.
     */
    @GET(value = "notifications/types")
    suspend fun notificationsTypes(

    ): ProfileNotificationsDataResponse

    /**
     * Fetches notification categories with no parameters.
     */
    @GET(value = "notifications/categories")
    suspend fun notificationsCategories(

    ): ProfileNotificationsDataResponse

}
