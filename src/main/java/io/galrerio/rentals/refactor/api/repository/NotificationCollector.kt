package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

class NotificationCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only values of this event type are passed on
        (value as? b_2.d_2.a_2)?.let {
            // The cast to T is unchecked, so a mismatched T fails downstream instead of here.
            collector.emit(value as T)
        }
    }
}
