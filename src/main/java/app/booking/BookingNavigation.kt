/*
 * Builds the navigation action that opens the booking screen for a listing, optionally as a
 * switch.
 */
package app.booking

import androidx.navigation.NavDirections
import app.directions.ActionOpenBooking
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

/** Opens the booking flow for a listing or a switch (no deep link). */
object BookingNavigation {
    /**
     * The last argument of ActionOpenBooking is always null here; the switch may be null for a
     * plain listing.
     */
    fun toNavigateBooking(
        apartment: ApartmentDetailsShortItem,
        topSearchHeaderItem: TopSearchHeaderItem,
        noRegistrationFlow: Boolean,
        switchDetailsItem: SwitchDetailsItem?
    ): NavDirections = ActionOpenBooking(apartment, topSearchHeaderItem, noRegistrationFlow, switchDetailsItem, null)
}
