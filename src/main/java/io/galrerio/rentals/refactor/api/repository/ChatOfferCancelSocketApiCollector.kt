/*
 * Casts each upstream value to m_2.a_2.e_2 and hands its a field to
 * repository.socketMessageReceived. The resulting SocketApiEntity is emitted, and a null result is
 * dropped.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

class ChatOfferCancelSocketApiCollector<T>(
    private val collector: FlowCollector<SocketApiEntity>,
    private val repository: SocketRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any element of another type throws ClassCastException.
        value as m_2.a_2.e_2
        val response = repository.socketMessageReceived(value.a)
        response?.let { collector.emit(it) }
    }
}
