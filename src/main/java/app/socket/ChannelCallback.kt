/*
 * Forwards Scarlet stream events into a coroutine producer. Values are sent, completion closes it
 * normally, and errors close it with the throwable.
 */
package app.socket

import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.ProducerScope

internal class ChannelCallback<T>(
    private val producer: ProducerScope<T>
) : Stream.Observer<T> {

    override fun onComplete() {
        producer.close()
    }

    override fun onNext(data: T) {
        // Values that arrive after the channel is closed are dropped, and trySend never suspends.
        if (!producer.isClosedForSend) {
            producer.trySend(data)
        }
    }

    override fun onError(throwable: Throwable) {
        producer.close(throwable)
    }

}
