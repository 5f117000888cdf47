/*
 * Turns each item from a numeric stream into a tick event for the state manager. The tick value
 * itself is ignored, and completion does nothing.
 */
package app.events

import app.reactive.subscribers.AsyncSubscriber
import app.sync.effects.StateManager
import app.websocket.SocketEvent

class TickObserver(private val stateManager: StateManager) :
    AsyncSubscriber<Long>()
{
    override fun onNext(tick: Long)
    {
        stateManager(SocketEvent.Tick)
    }

    override fun onError(throwable: Throwable)
    {
        throw throwable
    }

    override fun onComplete()
    {

    }
}
