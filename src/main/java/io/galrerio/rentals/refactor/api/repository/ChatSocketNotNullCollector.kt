/*
 * Passes on only the socket messages that the repository turns into entities, and drops those it
 * returns null for.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class ChatSocketNotNullCollector<T>(
    private val collector: FlowCollector<SocketApiEntity>,
    private val repository: SocketRepositoryImpl,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a MessageReceived event throws ClassCastException.
        val entity = repository
            .socketMessageReceived((value as SocketListener.SocketEvent.MessageReceived).message)

        if (entity != null)
            collector.emit(entity)
    }

}
