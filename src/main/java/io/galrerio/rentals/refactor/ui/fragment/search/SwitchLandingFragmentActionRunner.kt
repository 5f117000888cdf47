/*
 * Function object that runs the wrapped action on each invocation, adding no logic of its own.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

class SwitchLandingFragmentActionRunner(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
