package io.galrerio.rentals.refactor.ui.fragment.host.landing

import app.landing.callbacks.ToSelectLocationArgs

class SearchMapAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        fragment.navController?.let { navController ->
            val direction = ToSelectLocationArgs(fragment.hostViewModel.topSearchHeaderItem)
            navController.navigate(direction)
        }
    }
}
