/*
 * Narrows an upstream flow to SocketListener.SocketEvent.MessageReceived values through
 * StartChatOfferCancelFilterIsInstance2Collector; each collect call collects the upstream again.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartChatOfferCancelFilterIsInstance2<T>(
  private val upstream: Flow<T>
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(StartChatOfferCancelFilterIsInstance2Collector(collector))
  }
}
