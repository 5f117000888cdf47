/*
 * Maps each upstream value through repository.socketEventMap, so the resulting flow emits
 * SocketEvent instead of T.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

class StartChatOfferCancelMap1<T>(
  private val upstream: Flow<T>,
  private val repository: SocketRepositoryImpl
) : Flow<SocketEvent> {

  override suspend fun collect(collector: FlowCollector<SocketEvent>) {
    upstream.collect(StartChatOfferCancelMap1Collector(collector, repository))
  }
}
