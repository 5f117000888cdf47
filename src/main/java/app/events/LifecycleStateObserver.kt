/*
 * Forwards each lifecycle state from an async stream to the state manager as a changed event. It
 * sends a stopped event when the stream completes. Errors are rethrown instead of handled.
 */
package app.events

import app.reactive.subscribers.AsyncSubscriber
import app.sync.effects.StateManager
import app.websocket.LifecycleEvent
import app.websocket.SocketEvent
import java.util.concurrent.atomic.AtomicInteger

class LifecycleStateObserver(private val stateManager: StateManager) : AsyncSubscriber<LifecycleEvent.State>()
{
    private val pendingCount = AtomicInteger(0)

    override fun onNext(lifecycleState: LifecycleEvent.State)
    {
        // Keeps the counter from going below zero
        if (pendingCount.decrementAndGet() < 0)
        {
            // For example, a call at 0 decrements to -1, which is reset to 0.
            pendingCount.set(0)
        }

        stateManager(SocketEvent.Lifecycle.Changed(lifecycleState))
    }

    override fun onError(throwable: Throwable)
    {
        throw throwable
    }

    override fun onComplete()
    {
        stateManager(SocketEvent.Lifecycle.Stopped)
    }

    // Requests items one at a time
    override fun requestMax()
    {
        // Asks for a single item rather than an unbounded amount.
        subscription.get().request(1)
    }
}
