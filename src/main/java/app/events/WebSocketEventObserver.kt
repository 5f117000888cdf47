/*
 * Wraps each socket listener event in a notification payload for the state manager, and sends an
 * idle payload when the stream completes. Errors are rethrown.
 */
package app.events

import app.reactive.subscribers.AsyncSubscriber
import app.sync.effects.StateManager
import app.websocket.SocketEvent
import app.websocket.SocketListener

class WebSocketEventObserver(private val stateManager: StateManager) : AsyncSubscriber<SocketListener.SocketEvent>()
{
    override fun onNext(webSocketEvent: SocketListener.SocketEvent)
    {
        stateManager(SocketEvent.Payload.Notification(webSocketEvent))
    }

    override fun onError(throwable: Throwable)
    {
        throw throwable
    }

    override fun onComplete()
    {
        stateManager(SocketEvent.Payload.Idle)
    }
}
