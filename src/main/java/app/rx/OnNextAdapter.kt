/*
 * Wraps a Source.Subscriber as a function passing each value to onNext.
 */
package app.rx

import app.websocket.Source

class OnNextAdapter<T>(
    val receiver: Source.Subscriber<T>,
) : (T) -> Unit {

    override fun invoke(p1: T) = receiver.onNext(p1)
}
