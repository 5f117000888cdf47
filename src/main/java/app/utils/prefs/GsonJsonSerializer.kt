/*
 * JsonConverter backed by one Gson instance: toJson writes through a JsonWriter with null
 * serialization turned off, so null fields are left out, and fromJson hands the text straight to
 * Gson.
 */
package app.utils.prefs

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type

class GsonJsonSerializer : JsonConverter {
    private val gson: Gson = Gson()

    override fun <T : Any?> toJson(obj: T, typeOfT: Type): String {
        val out = StringWriter()
        try {
            val writer = JsonWriter(out)
            writer.serializeNulls = false
            gson.toJson(obj, typeOfT, writer)
        } catch (e: IOException) {
            // Any IOException from the writer reaches callers as Gson's JsonIOException.
            throw JsonIOException(e)
        }
        return out.toString()
    }

    override fun <T : Any?> fromJson(s: String, typeOfT: Type): T = gson.fromJson(s, typeOfT)
}
