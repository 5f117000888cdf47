/*
 * A singleton zero-argument function whose every call returns false.
 */
package app.profile

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
            return false
    }
}
