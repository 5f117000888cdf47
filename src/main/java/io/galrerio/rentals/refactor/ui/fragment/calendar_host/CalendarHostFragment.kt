/*
 * Shows the host calendar and sends its events to other destinations. calendarViewModel holds the
 * listing, calendar data and selected dates, and eventsViewModel supplies the bottom menu actions.
 * handleAction maps those actions to navigation directions. setupCalendar enters the edit graph
 * and then pushes the weekday price screen. onViewCreated wires up the title, reservation decline
 * handling, the calendar data result, the bottom menu and the view model's lifecycle.
 */
package io.galrerio.rentals.refactor.ui.fragment.calendar_host

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.nav.CalendarHostDataObserver
import calendarhost.CalendarHostFragmentDirections
import app.calendar.nav.CalendarHostSelectionHandler
import app.calendar.nav.HostCalendarFragment
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.MainMenuViewModel.MainMenuAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.media2.ReservationDeclineHandler
import app.media2.observeAndUnsubscribe

// Host calendar
class CalendarHostFragment : HostCalendarFragment() {

    /**
     * Gives the getter a fixed JVM name; the factory passes a single null parameter.
     */
    @get:JvmName("getHostCalendarViewModel")
    private val calendarViewModel by viewModel<CalendarHostViewModel> { parametersOf(null) }

    private val eventsViewModel by viewModel<MainMenuViewModel>()

    /**
     * Exposes the same instance that viewModel returns.
     */
    val hostViewModel: CalendarHostViewModel get() = calendarViewModel

    /** The bottom menu's view model, for the menu's click handler. */
    val eventsLazy: Lazy<MainMenuViewModel> get() = lazyOf(eventsViewModel)

    override fun getLayoutResId() = R.layout.fragment_calendar_host

    override fun getDataSources() = arrayOf<BaseViewModel>(calendarViewModel, eventsViewModel)

    override val viewModel: CalendarHostViewModel get() = calendarViewModel

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Any other action returns here after the base class has handled it, so nothing is
        // navigated.
        val directions: NavDirections? = when (data) {
            is MainMenuAction.ShowCalendarAction -> ActionOnlyNavDirections(R.id.globalToProfile)
            is MainMenuAction.ShowHostCalendarAction -> CalendarHostFragmentDirections.actionCalendarHostFragmentSelf()
            is MainMenuAction.ShowBookingAction -> ActionOnlyNavDirections(R.id.toInbox)
            else -> return
        }

        // Without a nav controller the action is dropped.
        val navController = navController ?: return

        directions?.let { navController.navigate(it) }
    }

    override fun setupCalendar() {
        val navController = navController ?: return
        // The listing, calendar data and start date must be loaded, or the !! throws. A missing
        // end date falls back to the start date, so a one-day selection edits that day alone.
        navController.navigate(
            CalendarHostFragmentDirections.actionCalendarEditDateAdvanced(
                calendarViewModel.listing.value!!,
                calendarViewModel.calendarData.value!!.modified.toTypedArray(),
                calendarViewModel.calendarData.value!!.disabled.toTypedArray(),
                calendarViewModel.startDate.value!!,
                calendarViewModel.endDate.value ?: calendarViewModel.startDate.value!!
            )
        )
        // The edit graph starts at the period's edit; the weekday edit opens on top of it, with the
        // same arguments (a destination inside the graph is not reachable from outside it).
        navController.navigate(R.id.action_edit_host_calendar_advanced, navController.currentBackStackEntry?.arguments)
    }

    /**
     * Passes the tapped reservation as the destination's argument.
     */
    override fun onReservationSelected(it: ReservationsItemData) {
        val navController = navController ?: return
        navController.navigate(CalendarHostFragmentDirections.actionCalendarHostFragmentToReservationDetailsFragment(it))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title shows the listing once it is loaded; a tap on it opens the listing picker,
        // which hands the chosen listing back under "apartment_data".
        textTitle.text = ""
        // Opens the listing picker by destination id.
        textTitle.setOnClickListener { navController?.navigate(R.id.selectApartmentFragment) }

        // Built with the nav controller, view lifecycle and view model.
        ReservationDeclineHandler(navController, viewLifecycleOwner, calendarViewModel)

        // Listens on the nav controller under the key "calendar data" for the view's lifetime and
        // passes values to an observer bound to this fragment.
        navController?.observeAndUnsubscribe("calendar data", viewLifecycleOwner, CalendarHostDataObserver(this))

        // Menu taps go to a selection handler bound to this fragment.
        bottomNavigation.setItems(true, true, 0, CalendarHostSelectionHandler(this))

        // Attached to the fragment's lifecycle rather than the view's, so it follows the fragment
        // across view recreation.
        lifecycle.addObserver(calendarViewModel)
    }

}
