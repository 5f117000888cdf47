/*
 * Supplies a constant false each time it is invoked.
 */
package app.profile.payment

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
