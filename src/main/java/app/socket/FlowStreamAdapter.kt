/*
 * Lets Scarlet return Kotlin Flow from service methods by wrapping each stream in a callbackFlow.
 * The Factory accepts only types whose raw type is Flow.
 */
package app.socket

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FlowStreamAdapter<T> : StreamAdapter<T, Flow<T>> {
    override fun adapt(stream: Stream<T>): Flow<T> {
        return callbackFlow { this.adapt(stream) }
    }

    object Factory : StreamAdapter.Factory {
        override fun create(type: Type): StreamAdapter<Any, Any> {
            // Any return type other than Flow is refused with IllegalArgumentException.
            if (type.getRawType() != Flow::class.java) {
                throw IllegalArgumentException()
            }
            return FlowStreamAdapter<Any>()
        }
    }
}
