/*
 * Forwards only values that are Notification2 events and silently drops every other value. Unlike
 * the casting collectors, a value of another type never throws.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import websocket.InboxSocketEvent

class NotificationFilterCollector<T>(
    private val collector: FlowCollector<InboxSocketEvent.Notification.Notification2>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is InboxSocketEvent.Notification.Notification2)
            collector.emit(value)
    }

}
