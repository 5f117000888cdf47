package app.utils.prefs

import java.lang.reflect.Type

/**
 * Turns values without an Accessor into the JSON text that Prefs stores.
 */
interface JsonConverter {
    fun <T : Any?> toJson(obj: T, typeOfT: Type): String

    fun <T : Any?> fromJson(s: String, typeOfT: Type): T
}
