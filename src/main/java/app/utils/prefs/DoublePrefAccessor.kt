/*
 * Keeps doubles in their string form, for example 1.5 as "1.5"; get parses it back, so a
 * non-numeric stored string throws NumberFormatException.
 */
package app.utils.prefs

class DoublePrefAccessor(private val store: PrefsStore) : Accessor<Double> {
    override fun put(value: Double, key: String) {
        store.editor.putString(key, value.toString()).apply()
    }

    override fun get(default: Double, key: String): Double {
        val stored = store.preferences.getString(key, default.toString())!!
        return stored.toDouble()
    }
}
