/*
 * Lets a host mark a date period on a listing's calendar as open or closed, then save it. The edit
 * view model is built from the navigation arguments: host id, the calendar's modified and disabled
 * data, and the start and end dates. A period picked on another screen comes back through the
 * saved state under "update". That result resets the view model's dates, the title's night count
 * and whether save is enabled. The radio buttons set the open or closed state, save clicks go
 * through ClickDispatcher, and a SAVE_CALENDAR event pops this screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import app.host.calendar.CalendarHostEditViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.OpeningPeriodBindingBase as FragmentHostBookingCalendarAvailabilityBinding
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.utils.toLocalDate
import androidx.navigation.fragment.findNavController
import navigation.navigateUpWithResult
import app.renvetro.ClickDispatcher

class BookingCalendarAvailabilityFragment : BaseFragment() {


    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentHostBookingCalendarAvailabilityBinding

    val navArgs: BookingCalendarAvailabilityFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so the arguments are read from navArgs at that moment.
     */
    val calendarViewModel: CalendarHostEditViewModel by viewModel {
        parametersOf(navArgs.hostId, navArgs.calendar.modified, navArgs.calendar.disabled, navArgs.start.toLocalDate(), navArgs.end.toLocalDate())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentHostBookingCalendarAvailabilityBinding>(
            inflater, R.layout.fragment_host_booking_calendar_availability, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The close icon is set after setupWithNavController, so it replaces the icon applied
            // by that setup.
            findNavController()?.apply {
                toolbar.toolBar.setupWithNavController(this, AppBarConfiguration(graph))
                toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            }
            // Tapping the title goes up and hands back the incoming calendar argument unchanged as
            // the result.
            editTitle.setOnClickListener { it.navigateUpWithResult(navArgs.calendar) }
            openPeriod.setOnClickListener { onRadioClick(this@BookingCalendarAvailabilityFragment, it) }
            closePeriod.setOnClickListener { onRadioClick(this@BookingCalendarAvailabilityFragment, it) }
            // Saves here (the click hub's kind 16): the button shows the save's progress and SAVE_CALENDAR goes back.
            saveEdit.setOnClickListener(ClickDispatcher(this@BookingCalendarAvailabilityFragment, 16))
            // The period picked on the range screen comes back under "update"
            findNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<DatePeriod>("update")?.observe(viewLifecycleOwner) {
                calendarViewModel.startDate = it.start.toLocalDate()
                calendarViewModel.endDate = it.end.toLocalDate()
                // The night count is used both to pick the plural form and as the number in the
                // text. For example, 3 nights gives the plural title with 3, while 0 nights
                // disables save.
                binding.editTitle.setText(resources.getQuantityString(R.plurals.host_calendar_edit_action_mode_title, calendarViewModel.getNightCount(), calendarViewModel.getNightCount()))
                binding.saveEdit.isEnabled = calendarViewModel.getNightCount() > 0
                // Clears the result once it is handled, so a re-created view does not apply the
                // same period again from the stored value.
                findNavController()?.currentBackStackEntry?.savedStateHandle?.remove<DatePeriod>("update")
            }
            this@BookingCalendarAvailabilityFragment.bindProgressButton(binding.saveEdit)
        }

        // Save events and open/closed state each go to an observer that holds this fragment.
        calendarViewModel.eventLiveData.observe(viewLifecycleOwner, BookingSaveEditObserver(this))
        calendarViewModel.stateLiveData.observe(viewLifecycleOwner, BookingAvailabilityObserver(this))
    }

    /**
     * Only calendarViewModel is exposed to the base fragment.
     */
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(calendarViewModel)

    /**
     * After the base handling, SAVE_CALENDAR pops this screen; other events get only the base
     * handling.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == SaveHostAndExit.SAVE_CALENDAR) {
            findNavController()?.popBackStack()
        }
    }

    companion object {

        // Switches the edited period between open and closed
        fun onRadioClick(fragment: BookingCalendarAvailabilityFragment, view: View) {
            if (view is RadioButton) {
                when (view.id) {
                    R.id.open_period -> {
                        fragment.calendarViewModel.stateLiveData.setValue(CalendarHostEditViewModel.CalendarListingState.OPEN)
                    }
                    R.id.close_period -> {
                        fragment.calendarViewModel.stateLiveData.setValue(CalendarHostEditViewModel.CalendarListingState.CLOSED)
                    }
                }
            }
        }

    }
}
