/*
 * Notification record with an event id, a bytes string and a creation date.
 */
package io.galrerio.rentals.refactor.api.response.inbox.notifications

import java.util.Date

data class NotificationApiEntity(
	val event_id: String,
	val bytes: String,
	val created_at: Date
)
