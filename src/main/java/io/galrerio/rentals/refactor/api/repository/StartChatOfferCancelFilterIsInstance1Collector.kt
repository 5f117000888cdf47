/*
 * Forwards a value only if it is a SocketEvent.Payload.Notification2; any other value, null
 * included, is dropped without error.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

class StartChatOfferCancelFilterIsInstance1Collector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    if(value is SocketEvent.Payload.Notification2) return downstream.emit(value)
  }
}
