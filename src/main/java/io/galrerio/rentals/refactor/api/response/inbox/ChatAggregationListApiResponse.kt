/*
 * Wraps a list of chat status entries returned together in one response.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class ChatAggregationListApiResponse(
    val list: List<ChatStatusApiResponse>,
)
