package app.ui.delegates

/** Told when what a screen shows must be rebuilt, e.g. the security screen's menu after a password field changed. */
interface InvalidationCallback {
    fun onInvalidate()
}
