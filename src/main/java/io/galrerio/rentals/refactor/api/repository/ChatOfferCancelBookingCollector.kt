/*
 * Turns each socket entity into a booking-request message for one chat. The entity is mapped by
 * InboxMapping.fromApiToModel, then passed to InboxMapping.offerReceived with the repository's
 * moshi and tripApiService. Only a non-null result is emitted downstream.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlinx.coroutines.flow.FlowCollector

class ChatOfferCancelBookingCollector<T>(
    private val collector: FlowCollector<HostBookingRequestMessageItem>,
    private val repository: SocketRepositoryImpl,
    private val chatItem: ChatItem
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a SocketApiEntity throws ClassCastException here, which ends the
        // collection.
        value as SocketApiEntity
        InboxMapping.fromApiToModel(value)?.let {
            InboxMapping.offerReceived(repository.moshi, repository.tripApiService, chatItem, it, value)
        }?.let {
            collector.emit(it)
        }
    }
}
