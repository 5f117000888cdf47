/*
 * Builds the NavDirections for the calendar host screen's outgoing actions. The private
 * constructor leaves the companion's three factories as the only way to get them. One action
 * carries no arguments. The other two wrap argument-carrying direction classes that take the
 * listing, the date edits and the range, or a reservation.
 */
package calendarhost

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.calendar.nav.ActionEditCalendarData
import app.calendar.nav.ActionReservationDetails
import com.karta.R
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.threeten.bp.LocalDate

/** The actions main_nav_graph gives CalendarHostFragment. */
class CalendarHostFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the destination gets an empty argument bundle; this is
         * the one factory here that takes no input.
         */
        fun actionCalendarHostFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_calendar_host_fragment_self)

        /** Opens the edit graph (its start screen edits the chosen dates). */
        fun actionCalendarEditDateAdvanced(
            listing: ApartmentDetailsHeaderItem,
            modified: Array<ModifiedCalendarData>,
            disabled: Array<DisableCalendarData>,
            start: LocalDate,
            end: LocalDate
        ): NavDirections = ActionEditCalendarData(listing, modified, disabled, start, end)

        /**
         * Always passes true as the second argument of ActionReservationDetails, whatever
         * reservation is given.
         */
        fun actionCalendarHostFragmentToReservationDetailsFragment(reservationData: ReservationsItemData): NavDirections =
            ActionReservationDetails(reservationData, true)
    }
}
