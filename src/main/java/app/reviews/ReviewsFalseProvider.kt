package app.reviews

/**
 * Always yields false, typed as Any?, for callers needing a default.
 */
object ReviewsFalseProvider : Function0<Any?> {
    override fun invoke(): Any? = false
}
