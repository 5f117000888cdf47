/*
 * Singleton no-argument function that gives false each time it is invoked.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

internal object FalseSupplier2 : Function0<Boolean> {
    override fun invoke() = false
}
