/*
 * Pairs a group id with an event tag and has no other fields.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class SocketSeenApiEntity(
	val event_tag: String,
	val group_id: String
)
