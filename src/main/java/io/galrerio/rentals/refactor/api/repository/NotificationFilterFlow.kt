/*
 * Narrows an inbox socket event flow to its Notification2 events. Each collect runs a new
 * NotificationFilterCollector, which keeps upstream order and drops all other events.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import websocket.InboxSocketEvent

class NotificationFilterFlow(
    private val upstream: Flow<InboxSocketEvent>
) : Flow<InboxSocketEvent.Notification.Notification2> {

    override suspend fun collect(collector: FlowCollector<InboxSocketEvent.Notification.Notification2>) {
        upstream.collect(NotificationFilterCollector(collector))
    }

}
