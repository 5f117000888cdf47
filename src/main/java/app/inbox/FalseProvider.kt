package app.inbox

/**
 * Function object whose every call returns false, typed as Any.
 */
object FalseProvider: (() -> Any) {
    override fun invoke(): Any {
        return false
    }
}
