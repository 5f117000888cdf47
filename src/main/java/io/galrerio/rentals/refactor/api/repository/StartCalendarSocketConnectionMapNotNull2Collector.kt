/*
 * Converts each SocketApiEntity with InboxMapping.fromApiToModel and forwards the MessageItem
 * downstream. Entities that convert to null are skipped without error, so the output may hold
 * fewer items than the input.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Part of the flow built by [SocketRepositoryImpl.startCalendarSocketConnection]
 */
public class StartCalendarSocketConnectionMapNotNull2Collector<T>(
  private val `$downstream`: FlowCollector<T>,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?): Unit {
    // A value that is not a SocketApiEntity makes the cast throw and ends collection.
    val mapped: MessageItem = InboxMapping.fromApiToModel(value as SocketApiEntity) ?: return
    return `$downstream`.emit(mapped as T)
  }
}
