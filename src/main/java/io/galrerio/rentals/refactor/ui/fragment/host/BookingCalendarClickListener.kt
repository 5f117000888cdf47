/*
 * Click listener for BookingCalendarFragment whose action is fixed by the mode passed at
 * construction.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingCalendarAction

internal class BookingCalendarClickListener(
    private val fragment: BookingCalendarFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 sends the calendar data to the listing update with step 5 and the NEXT action;
        // any other mode asks for an availability update instead.
        when (mode) {
            0 -> fragment.listingViewModel.updateListing(
                fragment.calendarViewModel.calendarData, 5,
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_NEXT
            )
            else -> fragment.calendarViewModel.updateBookingCalendar(
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_AVAILABILITY
            )
        }
    }
}
