/*
 * A shared zero-argument callback that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object AlwaysFalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
