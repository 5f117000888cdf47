/*
 * Opens location selection and passes it the host view model's current top search header.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import app.landing.callbacks.ToSelectLocation

class SearchMapAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        fragment.navController?.let { navController ->
            val direction = ToSelectLocation(fragment.hostViewModel.topSearchHeader)
            navController.navigate(direction)
        }
    }
}
