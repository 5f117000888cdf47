/*
 * Constant () -> Boolean whose every invocation returns false.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

object FalseFlagProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
