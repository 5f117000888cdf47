package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.karta.R

/** The actions main_nav_graph gives BookingCalendarAvailabilityFragment. */
class BookingCalendarAvailabilityFragmentDirections private constructor() {
    /** To the save-edit step: the listing, the periods edited and the number of days they hold. */
    class ActionBookingCalendarAvailabilityFragmentToBookingSaveEditFragment : NavDirections {
        var hostId: String = ""
        var periods: DatePeriods? = null
        var daysSelected: Long = 0L

        override val actionId: Int
            get() = R.id.action_booking_calendar_availability_fragment_to_booking_save_edit_fragment

        override val arguments: Bundle
            get() = bundleOf("hostId" to hostId, "periods" to periods, "daysSelected" to daysSelected)
    }

    companion object {
        fun actionBookingCalendarAvailabilityFragmentToBookingSaveEditFragment() =
            ActionBookingCalendarAvailabilityFragmentToBookingSaveEditFragment()
    }
}
