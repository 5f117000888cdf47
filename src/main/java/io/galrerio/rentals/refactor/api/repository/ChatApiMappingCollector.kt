/*
 * Turns each socket entity from upstream into a chat message for one chat item and passes it
 * downstream. Entities that map to null are skipped.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.FlowCollector

class ChatApiMappingCollector<T>(
    private val collector: FlowCollector<MessageEntity>,
    private val repository: SocketRepositoryImpl,
    private val chatItem: ChatItem
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a SocketApiEntity throws ClassCastException before any mapping.
        val entity = value as SocketApiEntity
        // If the current user maps to null, this throws NullPointerException and ends the
        // collection.
        val user = ReviewMapping.fromGuestApiToModel(repository.userUtilService.getCurrentUser())!!
        val chatMsg = InboxMapping
            .fromApiToChatMessage(repository.moshi, repository.tripApiService, entity, chatItem, user)

        if (chatMsg != null) {
            collector.emit(chatMsg)
        }
    }

}
