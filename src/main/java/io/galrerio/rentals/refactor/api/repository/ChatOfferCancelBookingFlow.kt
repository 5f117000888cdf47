/*
 * Wraps a SocketApiEntity flow as a flow of HostBookingRequestMessageItem tied to one ChatItem.
 * Every collect call starts a new collection of upstream, each time with a fresh
 * ChatOfferCancelBookingCollector around the downstream collector.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatOfferCancelBookingFlow(
    private val upstream: Flow<SocketApiEntity>,
    private val repository: SocketRepositoryImpl,
    private val chatItem: ChatItem
) : Flow<HostBookingRequestMessageItem> {
    override suspend fun collect(collector: FlowCollector<HostBookingRequestMessageItem>) {
        upstream.collect(
            ChatOfferCancelBookingCollector(collector, repository, chatItem)
        )
    }
}
