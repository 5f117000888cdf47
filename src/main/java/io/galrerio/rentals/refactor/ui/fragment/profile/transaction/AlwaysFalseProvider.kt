/*
 * Function object that returns false on every call, never reading any state.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

internal object AlwaysFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
