/*
 * Always returns false; the fragment uses it as its up-navigation fallback.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
