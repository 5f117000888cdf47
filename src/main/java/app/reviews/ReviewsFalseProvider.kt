package app.reviews

/**
 * Always yields false, for callers needing a default.
 */
object ReviewsFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
