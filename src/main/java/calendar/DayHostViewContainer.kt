package calendar

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.threeten.bp.LocalDate

/**
 * A host calendar day cell as a tap on it is routed (ReservationClickRouter): the cell's selection
 * may know the reservations, and its listener opens the one tapped.
 */
interface DayHostViewContainer {

    /** A selection model that knows which reservation falls on a date. */
    interface ReservationSource {
        fun reservationAt(date: LocalDate): ReservationsItemData?
    }

    /** Opens a tapped reservation. */
    interface DayHostViewListener {
        fun onReservationClick(reservation: ReservationsItemData)
    }
}
