package app.reviews

/**
 * Always yields false, for callers needing a default.
 */
object ReplyFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
