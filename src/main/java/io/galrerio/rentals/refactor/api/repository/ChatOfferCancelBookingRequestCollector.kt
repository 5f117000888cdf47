/*
 * Passes each upstream value downstream unchanged after casting it to
 * HostBookingRequestMessageItem; null or a value of another type fails the cast with an exception.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlinx.coroutines.flow.FlowCollector

class ChatOfferCancelBookingRequestCollector<T>(private val collector: FlowCollector<HostBookingRequestMessageItem>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as HostBookingRequestMessageItem
        collector.emit(value)
    }
}
