/*
 * Stateless singleton function that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object ReturnFalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
