/*
 * Exposes SwitchDetailsFragment.openListingOrLogin for the held fragment as a no-argument
 * callback.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

class ReportListingReference(private val fragment: SwitchDetailsFragment) : () -> Unit {

    override fun invoke() {
        SwitchDetailsFragment.openListingOrLogin(fragment)
    }
}
