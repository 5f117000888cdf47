/*
 * A stateless singleton function that returns false on every call, typed as a no-argument function
 * returning Any?.
 */
package app.apartment.nav

object ConstantFalseSupplier : (() -> Any?)
{
    override fun invoke() = false
}
