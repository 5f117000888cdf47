/*
 * Function object that takes no arguments and returns false every time.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

object FalseSupplier : () -> Any? {
    override fun invoke() = false
}
