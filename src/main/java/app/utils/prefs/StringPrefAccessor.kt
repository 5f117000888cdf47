/*
 * Reads and writes plain strings under a key; get returns default when the key is absent.
 */
package app.utils.prefs

class StringPrefAccessor(private val store: PrefsStore) : Accessor<String> {
    override fun put(value: String, key: String) {
        store.editor.putString(key, value).apply()
    }

    override fun get(default: String, key: String): String {
        return store.preferences.getString(key, default)!!
    }
}
