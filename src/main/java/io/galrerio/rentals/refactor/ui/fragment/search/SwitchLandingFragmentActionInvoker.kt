/*
 * Wraps a no-argument action as a function object that runs it once per invocation.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

class SwitchLandingFragmentActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
