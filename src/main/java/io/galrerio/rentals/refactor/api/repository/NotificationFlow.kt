package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an untyped flow so that only b_2.d_2.a_2 values reach the downstream collector;
 * NotificationCollector does the filtering.
 */
class NotificationFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(NotificationCollector(collector))
    }
}
