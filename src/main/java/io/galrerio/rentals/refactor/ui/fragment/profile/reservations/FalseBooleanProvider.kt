/*
 * Constant () -> Boolean that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

object FalseBooleanProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
