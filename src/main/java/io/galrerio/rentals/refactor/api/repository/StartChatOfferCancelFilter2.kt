/*
 * Filters an upstream flow down to the values that belong to one chat; chatItem is captured at
 * construction and reused for every collection.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.ChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartChatOfferCancelFilter2<T>(
  private val upstream: Flow<T>,
  private val chatItem: ChatItem
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(StartChatOfferCancelFilter2Collector(collector, chatItem))
  }
}
