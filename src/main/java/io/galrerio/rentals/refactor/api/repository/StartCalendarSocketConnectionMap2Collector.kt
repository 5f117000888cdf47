/*
 * Emits the a property of each incoming value, giving one output per input.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMap2Collector<T>(
  private val `$downstream`: FlowCollector<T>,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) {
    // Any value other than a b_2.d_2.a_2, null included, makes the cast throw and stops
    // collection.
    return `$downstream`.emit((value as b_2.d_2.a_2).a as T)
  }
}
