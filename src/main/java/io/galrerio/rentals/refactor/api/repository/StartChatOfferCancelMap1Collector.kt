/*
 * Converts each value with socketEventMap and emits the result, filtering nothing, so each input
 * yields exactly one output.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

class StartChatOfferCancelMap1Collector<T>(
  private val downstream: FlowCollector<SocketEvent>,
  private val repository: SocketRepositoryImpl
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // A value that is not a SocketEvent throws ClassCastException.
    return downstream.emit(repository.socketEventMap(value as SocketEvent))
  }
}
