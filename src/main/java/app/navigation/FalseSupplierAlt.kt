/*
 * Singleton zero-argument function that returns the boxed Boolean false.
 */
package app.navigation

object FalseSupplierAlt : Function0<Any?> {
    override fun invoke(): Any? = false
}
