/*
 * Turns a flow of SocketApiEntity into a flow of MessageItem. Each collect call collects the
 * upstream again through a StartCalendarSocketConnectionMapNotNull2Collector, which converts with
 * InboxMapping.fromApiToModel and drops entities that map to null.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMapNotNull2(private val upstream: Flow<SocketApiEntity>) : Flow<MessageItem> {
  override suspend fun collect(collector: FlowCollector<MessageItem>) {
    upstream.collect(StartCalendarSocketConnectionMapNotNull2Collector<MessageItem>(collector))
  }
}
