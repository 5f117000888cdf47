/*
 * Unwraps each SocketEvent.Payload.Notification2 into its event field and emits that
 * SocketListener.SocketEvent; a value of any other type throws ClassCastException.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent
import app.websocket.SocketListener

class StartChatOfferCancelMap2Collector<T>(
  private val downstream: FlowCollector<SocketListener.SocketEvent>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    return downstream.emit((value as SocketEvent.Payload.Notification2).event)
  }
}
