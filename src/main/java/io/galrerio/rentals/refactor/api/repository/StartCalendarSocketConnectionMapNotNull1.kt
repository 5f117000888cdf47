/*
 * Builds a flow of SocketApiEntity from an upstream flow. It collects the upstream through a
 * StartCalendarSocketConnectionMapNotNull1Collector, which converts values with the shared
 * SocketRepositoryImpl and drops those it maps to null. Each collect call restarts the upstream.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMapNotNull1(
  private val upstream: Flow<*>,
  private val repository: SocketRepositoryImpl,
) : Flow<SocketApiEntity> {
  override suspend fun collect(collector: FlowCollector<SocketApiEntity>) {
    upstream.collect(StartCalendarSocketConnectionMapNotNull1Collector<SocketApiEntity>(collector, repository))
  }
}
