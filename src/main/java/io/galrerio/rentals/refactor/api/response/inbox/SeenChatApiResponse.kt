/*
 * Response body whose only field is a chat's group_id.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class SeenChatApiResponse(val group_id: String)
