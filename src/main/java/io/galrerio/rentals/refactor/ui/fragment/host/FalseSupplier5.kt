/*
 * Parameterless function object that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

internal object FalseSupplier5 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

}
