/*
 * Wraps a source flow so that each collection goes through PayloadNotificationFilterCollector, and
 * only b_2.d_2.a_2 values come out.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayloadNotificationFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(PayloadNotificationFilterCollector(collector))
}
