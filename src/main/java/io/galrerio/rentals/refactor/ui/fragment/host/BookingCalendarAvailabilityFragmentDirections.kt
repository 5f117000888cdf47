package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** The actions main_nav_graph gives BookingCalendarAvailabilityFragment. */
class BookingCalendarAvailabilityFragmentDirections private constructor() {
    companion object {
        fun actionBookingCalendarAvailabilityFragmentToBookingSaveEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_booking_calendar_availability_fragment_to_booking_save_edit_fragment)
    }
}
