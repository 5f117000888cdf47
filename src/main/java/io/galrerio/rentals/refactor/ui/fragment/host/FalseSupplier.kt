/*
 * A shared no-argument function that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object FalseSupplier : Function0<Boolean> {
    override fun invoke() = false
}
