/*
 * A list of notifications returned together with a PagerApiEntity.
 */
package io.galrerio.rentals.refactor.api.response.inbox.notifications

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity

data class NotificationsListApiResponse(
	val list: List<NotificationApiEntity>,
	val pager: PagerApiEntity
)
