/*
 * Presents an untyped Flow<Any?> as a HostBookingRequestMessageItem flow by collecting through
 * ChatOfferCancelBookingRequestCollector, so the type check runs per element during collection,
 * not at construction.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatOfferCancelBookingRequestFlow(private val upstream: Flow<Any?>) : Flow<HostBookingRequestMessageItem> {
    override suspend fun collect(collector: FlowCollector<HostBookingRequestMessageItem>) {
        upstream.collect(
            ChatOfferCancelBookingRequestCollector(collector)
        )
    }
}
