/*
 * Casts each value to b_2, passes it through repository.socketEventMap, and emits the mapped b_2
 * downstream.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

class SocketEventMapCollector(
    private val collector: FlowCollector<b_2>,
    private val repository: SocketRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-b_2 value throws ClassCastException here, before the repository is called.
        val socketEvent = value as b_2
        collector.emit(repository.socketEventMap(socketEvent))
    }
}
