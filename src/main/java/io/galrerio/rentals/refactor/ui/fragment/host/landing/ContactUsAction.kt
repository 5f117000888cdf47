/*
 * Navigates to the contact-us destination when invoked, and does nothing while the fragment has no
 * nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import com.karta.R
import navigation.navigateTo

class ContactUsAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        fragment.navController?.let { navigateTo(R.id.to_contact_us, it) }
    }
}
