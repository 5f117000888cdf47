/*
 * Ignores its Boolean and opens the report-listing destination for the listing in the fragment's
 * arguments; without a nav controller nothing happens.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class ListingIdCallback(private val fragment: ApartmentDetailsFragment): (Boolean)->Unit {
  override fun invoke(p0: Boolean) {
    fragment.navController?.let { navController ->
      val id = fragment.args.apartmentHeader.listingId
      navController.navigate(OpenReportListing(id))
    }
  }
}
