/*
 * Implements the notifications repository on top of NotificationsApiService, running every
 * method's work through safeApiCall on the injected dispatcher (IO by default) so callers receive
 * a ResultWrapper. Listing sends a cursor-only paging body and maps the response with Moshi into a
 * PagerResult, passing along the items already shown. Loading settings fires three requests
 * concurrently and merges them into one settings model. Saving posts the chosen switches for one
 * category code, while deletion only filters the in-memory list.
 */
package io.galrerio.rentals.refactor.api.repository

import com.squareup.moshi.Moshi
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.NotificationsMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsDataResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileNotificationsSettingsDataResponse
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.NotificationsApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NotificationsRepositoryImpl(
    private val apiService: NotificationsApiService,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NotificationsRepository {

    override suspend fun notificationsList(prevItems: List<AdapterEntity>, cursorEntity: CursorItem)
            : ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // The request body carries only the cursor, so cursorEntity alone decides which page
            // is fetched.
            val body = RequestBodyUtils.createPagingCursorOnlyBody(cursorEntity)
            val response = apiService.notificationsList(body)
            NotificationsMapping.fromNotificationApiToPageResult(moshi, prevItems, response)
        }
    }

    override suspend fun notificationsListDelete(
        notificationsItem: NotificationItem,
        list: List<AdapterEntity>,
    ): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            // Waits 1.5 s and then filters the given list locally; no request is sent to
            // apiService.
            delay(1500)
            val updatedList = arrayListOf<AdapterEntity>()
            list.forEach {
                // Every entry must be a NotificationItem; any other AdapterEntity makes this cast
                // throw inside safeApiCall.
                val item = it as NotificationItem
                // Matching by id() drops every entry with that id, so duplicates go too: ids [1,
                // 2, 1] minus 1 yields [2].
                if (item.id() != notificationsItem.id())
                    updatedList.add(item)
            }

            return@safeApiCall updatedList
        }

    }

    override suspend fun notificationsSettings(): ResultWrapper<List<ProfileSettingsNotificationsData>> {
        return safeApiCall(dispatcher) {
            val model = arrayListOf<ProfileSettingsNotificationsData>()
            // All three async calls start before any await, and withContext returns only after
            // every child has finished.
            withContext(dispatcher) {
                val notificationsCategories =
                    async { safeApiCall(dispatcher) { apiService.notificationsCategories() } }
                val notificationsTypes =
                    async { safeApiCall(dispatcher) { apiService.notificationsTypes() } }
                val settingItems = async { safeApiCall(dispatcher) { apiService.notificationsSetting() } }

                // Each result is cast to ResultWrapper.Success; any other result makes the cast
                // throw inside the outer safeApiCall.
                val response =
                    (settingItems.await() as ResultWrapper.Success<ProfileNotificationsSettingsDataResponse>).value
                val types =
                    (notificationsCategories.await() as ResultWrapper.Success<ProfileNotificationsDataResponse>).value
                val types1 =
                    (notificationsTypes.await() as ResultWrapper.Success<ProfileNotificationsDataResponse>).value
                // The mapping receives settings first, then the categories response held in types,
                // then the types response held in types1.
                model.addAll(ProfileMapping.fromApiToNotificationsSetting(response, types, types1))
            }
            return@safeApiCall model
        }
    }


    override suspend fun notificationsSettingsSave(
        categoryCode: String,
        list: List<ProfileSettingsNotificationsData.Switch>,
    ): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            // The body pairs the category code with the switch states to store for it.
            val body = RequestBodyUtils.createProfileSettingsNotifications(categoryCode, list)
            apiService.notificationsSettingNotify(body)
        }
    }
}
