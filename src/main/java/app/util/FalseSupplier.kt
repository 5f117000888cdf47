/*
 * A function object that returns Boolean false, typed as Any, on every call.
 */
package app.util

object FalseSupplier : () -> Any {
    override fun invoke(): Any = false
}
