/*
 * Turns an upstream flow into a flow of b_2. Each collected value goes through a
 * StartCalendarSocketConnectionMap1Collector, which takes its replacement from the given
 * SocketRepositoryImpl's socketEventMap.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMap1(
  private val upstream: Flow<*>,
  private val repository: SocketRepositoryImpl,
) : Flow<b_2> {
  override suspend fun collect(collector: FlowCollector<b_2>) {
    upstream.collect(StartCalendarSocketConnectionMap1Collector<b_2>(collector, repository))
  }
}
