/*
 * Navigates with a property-listed event that carries the guest flag passed to invoke; nothing
 * happens without a nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import directions.PropertyListedEvent

class PropertyListedAction(private val fragment: LandingFragmentNew) : (Boolean) -> Unit {

    override fun invoke(isGuest: Boolean) {
        fragment.navController?.navigate(PropertyListedEvent(isGuest))
    }
}
