package app.nav.actions

import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

/**
 * What a listing screen's view model does for the host row: contact the host, open the host's
 * profile, and say whether the signed-in user owns the listing.
 */
interface ApartmentHostGuestHandler {
    fun contactHost(host: ApartmentHostGuestItem)

    fun openHostProfile(host: ApartmentHostGuestItem)

    /** A click on the host row opens the host's profile. */
    fun onHostGuestClick(host: ApartmentHostGuestItem) = openHostProfile(host)

    fun isOwnerApartment(): Boolean = false

    /** A click on the row's button or user view, told by the clicked view's id. */
    fun invoke(id: Int) {}

    /** A read-only row hides its details control. */
    fun isReadOnly(): Boolean = false

    fun onResume() {}

    fun onPause() {}
}
