/*
 * Wraps a Source.Subscriber as a function passing a Throwable to onError.
 */
package app.rx

import app.websocket.Source

class OnErrorAdapter<T>(
    val receiver: Source.Subscriber<T>,
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = receiver.onError(p1)
}
