/*
 * Passes each value's a property to repository.socketMessageReceived and emits only the non-null
 * results.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMapNotNull1Collector<T>(
  private val `$downstream`: FlowCollector<T>,
  private val repository: SocketRepositoryImpl,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) {
    // The cast throws for any other type, so the upstream must carry only m_2.a_2.e_2 values; a
    // null result just skips this value.
    val mapped: SocketApiEntity =
        repository.socketMessageReceived((value as m_2.a_2.e_2).a) ?: return
    return `$downstream`.emit(mapped as T)
  }
}
