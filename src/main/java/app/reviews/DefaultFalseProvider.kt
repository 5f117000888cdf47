package app.reviews

/**
 * Always yields false, typed as Any?, for callers needing a default.
 */
object DefaultFalseProvider : Function0<Any?> {
    override fun invoke(): Any? = false
}
