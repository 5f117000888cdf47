package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

// Unwraps the listener event carried by the notification payload.
class MapFlow2Collector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any?> {
    /**
     * Every value must be a Notification2 payload; any other value throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) = downstream.emit((value as SocketEvent.Payload.Notification2).event as T)
}
