/*
 * Turns a page of notification API items into NotificationItems and adds them after the pages
 * already loaded. Each item's bytes are Base64-decoded into UTF-8 JSON and parsed with Moshi. An
 * item is kept only if its JSON carries an alert, and the item's created_at becomes the
 * notification date.
 */
package io.galrerio.rentals.refactor.api.mapping

import android.util.Base64
import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationBytesApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationsListApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem
import java.util.Date
import com.squareup.moshi.Moshi

object NotificationsMapping {
    fun fromNotificationApiToPageResult(
        moshi: Moshi,
        prevItems: List<AdapterEntity>,
        response: NotificationsListApiResponse
    ): PagerResult {
        val items = mutableListOf<NotificationItem>()

        // map is used only for its side effect of filling items. An item whose JSON parses to
        // null, or that has no alert, is skipped without an error.
        response.list.map { item ->
            moshi.adapter(NotificationBytesApiEntity::class.java)
                .fromJson(
                    String(
                        Base64.decode(item.bytes, 0),
                        Charsets.UTF_8
                    )
                )?.let { fromNotificationApiToData(it, item.created_at) }?.let { items.add(it) }

        }

        // The newly decoded page is placed after the previously loaded items.
        return PagerResult(
            prevItems.plus(items),
            CommonMapping.fromApiToModel(response.pager)
        )

    }

    /**
     * Returns null when the payload has no alert. Otherwise it copies the alert's content, subject
     * and type together with the given date.
     */
    fun fromNotificationApiToData(
        response: NotificationBytesApiEntity,
        date: Date
    ): NotificationItem? = response.alert?.let { apiAlert ->
        NotificationItem(apiAlert.content, apiAlert.subject, apiAlert.type, date)

    }
}
