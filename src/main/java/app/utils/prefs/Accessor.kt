package app.utils.prefs

/**
 * Reads and writes one value type in SharedPreferences (see PrefsStore.accessorsByType).
 */
interface Accessor<T> {
    fun put(value: T, key: String)

    fun get(default: T, key: String): T
}
