/*
 * Forwards only values whose tagEvent() equals one of five booking offer tags, and drops every
 * other value silently.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.FlowCollector

class StartChatOfferCancelFilter1Collector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // Each value must be a SocketApiEntity, or the cast throws ClassCastException; tagEvent() can
    // be called up to five times for one value, once per comparison.
    if((value as SocketApiEntity).tagEvent() == "booking_guest_offer_expired" ||
      (value as SocketApiEntity).tagEvent() == "booking_guest_offer_accepted" ||
      (value as SocketApiEntity).tagEvent() == "booking_guest_offer_declined" ||
      (value as SocketApiEntity).tagEvent() == "booking_host_offer_accepted" ||
      (value as SocketApiEntity).tagEvent() == "booking_host_offer_you_declined") {
      return downstream.emit(value)
    }
  }
}
