/*
 * Builds the NavDirections that CalendarHostPriceFragment navigates with. The private constructor
 * leaves the two companion factories as the only entry points, and each wraps its arguments in an
 * action class of this package.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.threeten.bp.LocalDate

/** The actions main_nav_graph gives CalendarHostPriceFragment. */
class CalendarHostPriceFragmentDirections private constructor() {
    companion object {
        /**
         * Passes the listing, the modified and disabled days, and the start and end dates
         * unchanged and in that order to ActionEditData.
         */
        fun actionEditCalendar(
            listing: ApartmentDetailsHeaderItem,
            modified: Array<ModifiedCalendarData>,
            disabled: Array<DisableCalendarData>,
            start: LocalDate,
            end: LocalDate
        ): NavDirections = ActionEditData(listing, modified, disabled, start, end)

        /**
         * The second argument to ActionReservationDetails is always true, so callers choose only
         * the reservation.
         */
        fun actionOpenReservation(reservationData: ReservationsItemData): NavDirections =
            ActionReservationDetails(reservationData, true)
    }
}
