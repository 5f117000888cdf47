/*
 * Casts each value to a MessageReceived event and passes its messageStr to
 * repository.socketSeenReceived. A non-null result is emitted; a null result means nothing is
 * emitted for that message.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketSeenApiEntity
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class ChatSeenMapNotNull1Collector(
    private val collector: FlowCollector<SocketSeenApiEntity>,
    private val repository: SocketRepositoryImpl,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        repository.socketSeenReceived((value as SocketListener.SocketEvent.MessageReceived).messageStr)?.let { socketSeenEntity ->
            collector.emit(socketSeenEntity)
        }
    }
}
