/*
 * Parameterless function object whose every invocation returns false.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

internal object FalseSupplier3 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

}
