/*
 * A singleton zero-argument function that returns false on every call.
 */
package app.profile

object AlwaysFalseSupplier2 : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
