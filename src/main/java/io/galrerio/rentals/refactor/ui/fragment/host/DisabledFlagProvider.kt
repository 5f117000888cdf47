/*
 * A zero-argument callback that returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object DisabledFlagProvider : () -> Boolean {

    override fun invoke(): Boolean = false
}
