/*
 * Stateless singleton function that returns false on every call.
 */
package app.profile

object AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
