/*
 * Always returns false; used as the navigate-up fallback, reporting that nothing handled it.
 */
package app.profile.payment

object DefaultFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
