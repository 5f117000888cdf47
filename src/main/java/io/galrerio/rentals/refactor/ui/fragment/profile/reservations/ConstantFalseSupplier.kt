/*
 * A function object that takes no arguments and always returns false.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

object ConstantFalseSupplier : () -> Boolean {

    override fun invoke() = false
}
