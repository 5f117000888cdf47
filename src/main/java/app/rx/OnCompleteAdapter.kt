/*
 * Wraps a Source.Subscriber as a no-argument function that signals completion.
 */
package app.rx

import app.websocket.Source

class OnCompleteAdapter<T>(
    val receiver: Source.Subscriber<T>,
) : () -> Unit {

    override fun invoke() = receiver.onComplete()
}
