/*
 * Maps each value through repository.socketEventMap, giving one output per input.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMap1Collector<T>(
  private val `$downstream`: FlowCollector<T>,
  private val repository: SocketRepositoryImpl,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) {
    // A value that is not a b_2 makes the cast throw, which ends the whole collection.
    return `$downstream`.emit(repository.socketEventMap(value as b_2) as T)
  }
}
