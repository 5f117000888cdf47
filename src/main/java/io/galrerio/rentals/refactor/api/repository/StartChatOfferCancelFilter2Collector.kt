/*
 * Passes a value downstream only when its chatId equals the id of the chatItem given at
 * construction.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlinx.coroutines.flow.FlowCollector

class StartChatOfferCancelFilter2Collector<T>(
  private val downstream: FlowCollector<T>,
  private val chatItem: ChatItem
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // A value that is not a HostBookingRequestMessageItem makes this cast throw
    // ClassCastException, which ends the collection.
    if((value as HostBookingRequestMessageItem).chatId == chatItem.id) {
      return downstream.emit(value)
    }
  }
}
