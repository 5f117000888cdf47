/*
 * Picks a message adapter from the raw class of the requested type. String gets a
 * TextMessageAdapter and ByteArray gets a ByteMessageAdapter.
 */
package app.messaging

import app.utils.Utils
import app.websocket.Converter
import java.lang.annotation.Annotation
import java.lang.reflect.Type

class MessageAdapterFactory : Converter.Factory {
    override fun create(type: Type, annotations: Array<Annotation>): Converter<*> {

        return when (Utils.getRawType(type)) {
            String::class.java -> {
                TextMessageAdapter()
            }
            ByteArray::class.java -> {
                ByteMessageAdapter()
            }
            else -> {
                // The annotations are never read. Any type other than those two fails here with an
                // exception instead of returning a fallback adapter.
                throw IllegalArgumentException("Type is not supported by this MessageAdapterFactory: $type")
            }
        }
    }
}
