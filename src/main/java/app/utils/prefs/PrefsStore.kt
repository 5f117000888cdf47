package app.utils.prefs

import android.content.SharedPreferences

/**
 * The preferences with their editor, and the accessor of each type stored natively; every other
 * type is stored as JSON.
 */
class PrefsStore(val preferences: SharedPreferences, val editor: SharedPreferences.Editor) {
    val accessorsByType: Map<Class<*>, Accessor<*>> = mapOf(
        String::class.java to StringPrefAccessor(this),
        Double::class.javaObjectType to DoublePrefAccessor(this),
    )
}
