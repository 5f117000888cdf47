/*
 * Narrows an upstream flow to SocketEvent.Payload.Notification2 values through
 * StartChatOfferCancelFilterIsInstance1Collector, while the declared element type stays T.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartChatOfferCancelFilterIsInstance1<T>(
  private val upstream: Flow<T>
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(StartChatOfferCancelFilterIsInstance1Collector(collector))
  }
}
