/*
 * Wraps an upstream flow of any element type. Every collect call collects the upstream again and
 * hands each value to a StartCalendarSocketConnectionFilterIsInstance2Collector, which forwards
 * only m_2.a_2.e_2 instances.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionFilterIsInstance2(private val upstream: Flow<*>) : Flow<Any?>
    {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(StartCalendarSocketConnectionFilterIsInstance2Collector<Any?>(collector))
  }
}
