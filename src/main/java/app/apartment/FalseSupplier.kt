/*
 * Stateless function object whose invocation always returns false.
 */
package app.apartment

// ==================== FALSE SUPPLIER ====================
object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
