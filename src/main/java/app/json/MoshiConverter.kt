/*
 * Converts values to and from websocket messages as JSON using a Moshi JsonAdapter.
 * MoshiConverterFactory builds one converter per requested type, passing on only the annotations
 * that are JSON qualifiers and wrapping the adapter according to MoshiConfig. Outgoing values
 * always become text messages, while incoming text and binary messages are both accepted.
 */
package app.json

import app.websocket.Converter
import app.websocket.WebSocketMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import java.io.IOException
import java.lang.reflect.Type

class MoshiConverter<T>(
    val adapter: JsonAdapter<T>
) : Converter<T> {

    /**
     * Serializes into an in-memory okio Buffer, then reads the whole buffer back as one UTF-8
     * string; an IOException from the adapter is rethrown as AssertionError.
     */
    override fun convertToBody(input: T): WebSocketMessage {
        return WebSocketMessage.Text(
            Buffer().run {
                try {
                    adapter.toJson(JsonWriter.of(this), input)
                } catch (e: IOException) {
                    throw AssertionError(e)
                }
                readUtf8()
            }
        )
    }

    override fun convertFromBody(message: WebSocketMessage): T {
        val json = when (message) {
            is WebSocketMessage.Text -> {
                message.text
            }
            is WebSocketMessage.Bytes -> {
                // Drop a leading UTF-8 byte order mark
                message.bytes.toByteString(0, message.bytes.size).run {
                    (if (startsWith(byteOrderMark)) substring(byteOrderMark.size) else this).utf8()
                }
            }
        }
        // The !! makes a JSON literal null, or any input the adapter turns into null, fail with
        // NullPointerException instead of returning null.
        return adapter.fromJson(json)!!
    }


    class MoshiConverterFactory(
        val moshi: Moshi
    ) : Converter.Factory {

        val config: MoshiConfig = MoshiConfig()

        override fun create(type: Type, annotations: Array<Annotation>): Converter<*> {
            val jsonAnnotations = annotations.filter {
                it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)
            }.toSet()
            val adapter = moshi.adapter<Any>(type, jsonAnnotations, null)

            // All three MoshiConfig flags are false, so each wrapper is skipped and the plain
            // adapter reaches the converter; when enabled, they stack as lenient, then
            // serializeNulls, then failOnUnknown.
            val lenientAdapter = if (config.lenient) adapter.lenient() else adapter
            val nullsAdapter =
                if (config.serializeNulls) lenientAdapter.serializeNulls() else lenientAdapter
            return MoshiConverter<Any>(
                if (config.failOnUnknown) nullsAdapter.failOnUnknown() else nullsAdapter
            )

        }

        class MoshiConfig {
            val lenient: Boolean = false
            val serializeNulls: Boolean = false
            val failOnUnknown: Boolean = false
            override fun toString(): String {
                return "Config(lenient=$lenient, serializeNull=$serializeNulls, failOnUnknown=$failOnUnknown)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is MoshiConfig && lenient == other.lenient && serializeNulls == other.serializeNulls && failOnUnknown == other.failOnUnknown
            }

            override fun hashCode(): Int {
                // Folds each flag in as 0 or 1 with multiplier 31; the all-false defaults give 0,
                // while all true would give (1*31+1)*31+1 = 993.
                var result = if (lenient) 1 else 0
                result = 31 * result + (if (serializeNulls) 1 else 0)
                result = 31 * result + (if (failOnUnknown) 1 else 0)
                return result
            }
        }

    }

    companion object {
        private val defaultMoshi = Moshi.Builder().build()
        /**
         * Prefix that convertFromBody strips from binary messages before UTF-8 decoding.
         */
        private val byteOrderMark = "EFBBBF".decodeHex()
    }
}
