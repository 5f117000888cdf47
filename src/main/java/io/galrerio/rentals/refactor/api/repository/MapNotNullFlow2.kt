/*
 * Converts API notification entities into notification items, stamping each with the time it
 * arrives and skipping those the mapping returns null for.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow2(
    val upstream: Flow<Any?>
):Flow<NotificationItem> {
    override suspend fun collect(
        collector: FlowCollector<NotificationItem>
    ) = upstream.collect(
        MapNotNullFlow2Collector(collector)
    )
}
