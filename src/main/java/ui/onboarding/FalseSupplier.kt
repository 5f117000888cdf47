/*
 * Shared no-argument function whose every call returns false.
 */
package ui.onboarding

object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
