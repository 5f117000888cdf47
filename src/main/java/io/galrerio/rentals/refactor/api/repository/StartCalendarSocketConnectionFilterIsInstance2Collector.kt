/*
 * Passes on only values that are m_2.a_2.e_2 instances and silently drops everything else, null
 * included, so the downstream sees a narrowed subset.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionFilterIsInstance2Collector<T>(
  private val `$downstream`: FlowCollector<T>,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) {
    if (value is m_2.a_2.e_2) {
      return `$downstream`.emit(`value` as T)
    }
  }
}
