/*
 * Function object that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

object ReturnFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
