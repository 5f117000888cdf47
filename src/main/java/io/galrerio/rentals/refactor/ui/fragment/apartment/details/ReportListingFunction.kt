/*
 * Opens the report screen for the listing in the fragment's navigation arguments when the user is
 * authorized, and otherwise sends the user to the login screen instead.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import app.navigation.search.ToLogin
import app.nav.actions.OpenReportListing
import androidx.navigation.fragment.findNavController

class ReportListingFunction(private val fragment: ApartmentDetailsFragment) : () -> Unit {

    override fun invoke() {
        // Authorization is checked on each invocation, so a user who logs in later reaches the
        // report screen on the next tap.
        if (fragment.viewModel.userUtilService.userAuthorized())
            fragment.findNavController()?.navigate(OpenReportListing(fragment.args.apartmentHeader.listingId))
        else
            fragment.findNavController()?.navigate(ToLogin(12))
    }
}
