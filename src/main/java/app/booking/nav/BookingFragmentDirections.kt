/*
 * Gives the booking screen its navigation action to the rules and restrictions screen.
 */
package app.booking.nav

import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

/** The actions main_nav_graph gives the booking screen. */
class BookingFragmentDirections private constructor() {
    companion object {
        /**
         * The switch may be null for a plain listing; all three values are passed unchanged to
         * RulesRestrictionsAction.
         */
        fun rulesRestrictions(
            apartment: ApartmentDetailsShortItem,
            topSearchHeaderItem: TopSearchHeaderItem,
            switchDetails: SwitchDetailsItem?
        ): NavDirections = RulesRestrictionsAction(apartment, topSearchHeaderItem, switchDetails)
    }
}
