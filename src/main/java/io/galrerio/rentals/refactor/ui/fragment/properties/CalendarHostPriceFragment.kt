/*
 * Shows the host calendar for one listing. Its view model is built from the headerItem navigation
 * argument. setupCalendar opens the calendar editor with the listing, the modified and disabled
 * dates and the selected range from that view model. The HostCalendarData the editor returns under
 * "calendar data" is written back into calendarData. Choosing a reservation opens it.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.calendar.nav.HostCalendarFragment
import app.media2.observeAndUnsubscribe
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import lookup.resolveViewModel
import androidx.navigation.fragment.findNavController

class CalendarHostPriceFragment : HostCalendarFragment() {

    private val args: CalendarHostPriceFragmentArgs by navArgs()

    /**
     * With no synchronization, the lazy must be first read on the main thread only.
     */
    override val viewModel: CalendarHostViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, CalendarHostViewModel::class) {
            parametersOf(args.headerItem)
        }
    }

    override fun getCalendarViewModel(): CalendarHostViewModel {
        return viewModel
    }

    override fun setupCalendar() {

        findNavController()?.apply {
            val model = viewModel
            // Each !! throws NullPointerException if the listing, the calendar data or the start
            // date has not loaded yet. The listing must also be an ApartmentDetailsHeaderItem, or
            // the cast fails.
            navigate(
                CalendarHostPriceFragmentDirections.actionEditCalendar(
                    model.listing.value!! as ApartmentDetailsHeaderItem,
                    model.calendarData.value!!.modified.toTypedArray(),
                    model.calendarData.value!!.disabled.toTypedArray(),
                    model.startDate.value!!,
                    model.endDate.value ?: model.startDate.value!!
                )
            )
        }
    }

    override fun onReservationSelected(reservation: ReservationsItemData) {
        findNavController()?.apply {
            navigate(CalendarHostPriceFragmentDirections.actionOpenReservation(reservation))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes every compound drawable from the title.
        textTitle.setCompoundDrawables(null, null, null, null)
        bottomNavigation.isVisible = false
        findNavController()?.apply {
            // A HostCalendarData left under "calendar data" replaces calendarData's value, so the
            // shown calendar picks up the editor's changes.
            observeAndUnsubscribe<HostCalendarData>("calendar data", viewLifecycleOwner) {
                viewModel.calendarData.value = it
            }
        }
    }
}
