/*
 * Singleton function that always returns false; PropertyDetailBaseFragment uses it as the
 * up-navigation fallback.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object SecondaryFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
