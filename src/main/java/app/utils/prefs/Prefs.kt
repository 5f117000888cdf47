/*
 * Wraps the default SharedPreferences: get and put use a type-specific Accessor from PrefsStore
 * when the class is registered there, and JSON text through GsonJsonSerializer otherwise. One
 * Editor is created once and reused for every write.
 */
package app.utils.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class Prefs(context: Context) {
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val editor: SharedPreferences.Editor = preferences.edit()
    val serializer: JsonConverter = GsonJsonSerializer()
    val accessors = PrefsStore(preferences, editor)

    fun <T> get(
        key: String,
        clazz: Class<T>,
        default: T,
    ): T {
        // A null default throws before anything is read, and an absent key returns default without
        // consulting accessors or JSON.
        if (default == null) {
            throw NullPointerException("key == null")
        } else if (!preferences.contains(key)) {
            return default
        }
        for ((key1, value) in accessors.accessorsByType) {
            if (clazz == key1) {
                return (value as Accessor<T>).get(default, key)
            }
        }
        // Unregistered classes are read back as JSON text; this check always passes after the
        // earlier one.
        if (preferences.contains(key)) {
            val stored = preferences.getString(key, null)!!
            return serializer.fromJson(stored, clazz)
        }
        return default
    }

    fun put(value: Any, key: String) {
        val valueClass = value.javaClass
        // Lookup uses the exact runtime class, so a subclass of a registered type is stored as
        // JSON.
        if (!accessors.accessorsByType.containsKey(value.javaClass)) {
            editor.putString(key, serializer.toJson(value, valueClass)).apply()
            return
        }
        for ((key2, value2) in accessors.accessorsByType) {
            if (valueClass == key2) {
                (value2 as Accessor<Any?>).put(value, key)
            }
        }
    }

    fun contains(key: String): Boolean = preferences.contains(key)
}
