/*
 * Exposes an upstream flow as a flow of m_2.a_2 by collecting it through a
 * StartCalendarSocketConnectionMap2Collector, which emits the a property of each b_2.d_2.a_2
 * value.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMap2(private val upstream: Flow<*>) : Flow<m_2.a_2>
    {
  override suspend fun collect(collector: FlowCollector<m_2.a_2>) {
    upstream.collect(StartCalendarSocketConnectionMap2Collector<m_2.a_2>(collector))
  }
}
