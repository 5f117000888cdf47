package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only Notification2 payloads, but the item type stays Any?, so consumers still cast.
 */
class NotificationFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            collector = NotificationFilterCollector(
                collector
            )
        )
    }
}
