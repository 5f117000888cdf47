/*
 * Wraps a single alert that may be null, so readers must check it.
 */
package io.galrerio.rentals.refactor.api.response.inbox.notifications

data class NotificationBytesApiEntity(
	val alert: NotificationAlertsApiEntity?
)
