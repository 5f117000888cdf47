/*
 * A singleton zero-argument function that returns false on every call, with its Boolean return
 * type inferred from Function0.
 */
package app.profile

object AlwaysFalseSupplierAlt : Function0<Boolean> {
    override fun invoke() = false
}
