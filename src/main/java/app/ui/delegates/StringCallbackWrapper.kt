package app.ui.delegates

/**
 * Each call returns a new forwarding lambda, never the callback itself.
 */
fun wrapStringCallback(callback: (String) -> Unit): (String) -> Unit = { s: String -> callback(s) }
