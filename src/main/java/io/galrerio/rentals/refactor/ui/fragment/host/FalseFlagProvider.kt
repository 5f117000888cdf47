/*
 * Returns false on every call; BaseHouseRulesFragment uses it as the navigate-up fallback, so Up
 * is reported as unhandled.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object FalseFlagProvider : () -> Boolean {

    override fun invoke(): Boolean = false
}
