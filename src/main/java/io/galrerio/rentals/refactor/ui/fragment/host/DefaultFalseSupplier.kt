/*
 * Stateless singleton no-argument function that always answers false.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object DefaultFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
