/*
 * Singleton function object whose invocation always returns false, typed as Any.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

object AlwaysFalseSupplierB : () -> Any {
    override fun invoke(): Any {
        return false
    }
}
