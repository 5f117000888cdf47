/*
 * Forwards only SocketListener.SocketEvent.MessageReceived values; the is check rejects null and
 * other types without throwing, unlike the collectors that cast.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class StartChatOfferCancelFilterIsInstance2Collector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    if(value is SocketListener.SocketEvent.MessageReceived) return downstream.emit(value)
  }
}
