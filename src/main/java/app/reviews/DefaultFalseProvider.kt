package app.reviews

/**
 * Always yields false, for callers needing a default.
 */
object DefaultFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
