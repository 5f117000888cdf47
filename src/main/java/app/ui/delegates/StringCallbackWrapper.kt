package app.ui.delegates

/**
 * Each call returns a new forwarding lambda, never the callback itself.
 */
fun wrapStringCallback(callback: (String) -> Unit): (String) -> Unit = { s: String -> callback(s) }

/** Hands the value a click reports, a String, to [callback]. */
class StringCallbackWrapper(private val callback: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value as String)
}
