/*
 * Navigates to the FAQ screen with default arguments, or does nothing without a nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import directions.LaunchFaqArgs

class LaunchFaqAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        fragment.navController?.navigate(LaunchFaqArgs())
    }
}
