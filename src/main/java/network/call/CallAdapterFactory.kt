/*
 * Supplies a transformer for a requested type. Only types whose raw class is Source get a
 * CoroutineUtils instance; every other type throws IllegalArgumentException.
 */
package network.call

import app.websocket.Source
import app.websocket.Transformer
import java.lang.reflect.Type
import math.CoroutineUtils
import reflection.Utils

class CallAdapterFactory() : Transformer.Factory {
    override fun create(type: Type): Transformer<Any, Any> {
        val rawType = Utils.getRawType(type)
        return when {
            rawType === Source::class.java -> CoroutineUtils()
            else -> throw IllegalArgumentException("$type is not supported.")
        }
    }

}
