/*
 * Wraps an upstream flow so each collect call starts a fresh upstream collection whose values pass
 * through a StartCalendarSocketConnectionFilterIsInstance1Collector to the caller's collector.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionFilterIsInstance1(private val upstream: Flow<*>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(StartCalendarSocketConnectionFilterIsInstance1Collector<Any?>(collector))
  }
}
