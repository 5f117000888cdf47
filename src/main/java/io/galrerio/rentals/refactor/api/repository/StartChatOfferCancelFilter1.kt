/*
 * Wraps an upstream flow so that each collection passes its values through
 * StartChatOfferCancelFilter1Collector, which keeps only certain tags.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartChatOfferCancelFilter1<T>(
  private val upstream: Flow<T>
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(StartChatOfferCancelFilter1Collector(collector))
  }
}
