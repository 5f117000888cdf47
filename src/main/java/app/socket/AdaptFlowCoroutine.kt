/*
 * Starts a Scarlet stream into this producer and keeps it open until the flow closes.
 */
package app.socket

import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<T>.adapt(stream: Stream<T>) {
    val callback = ChannelCallback(producer = this)

    val disposable = stream.start(callback)

    // Disposing here stops the stream when the collector cancels.
    awaitClose { disposable.dispose() }
}
