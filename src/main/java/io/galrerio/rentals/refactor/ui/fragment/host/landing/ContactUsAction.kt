package io.galrerio.rentals.refactor.ui.fragment.host.landing

import com.karta.R
import routing.NavigationUtils

class ContactUsAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        // Does nothing without a nav controller. The route id is fixed.
        fragment.navController?.let { NavigationUtils.navigate(R.id.to_contact_us, it) }
    }
}
