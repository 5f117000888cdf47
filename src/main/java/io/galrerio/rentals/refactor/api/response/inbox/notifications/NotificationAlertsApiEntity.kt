/*
 * Holds three alert text fields, each of which defaults to an empty string.
 */
package io.galrerio.rentals.refactor.api.response.inbox.notifications

data class NotificationAlertsApiEntity(
	val content: String = "",
	val subject: String = "",
	val type: String = ""
)
