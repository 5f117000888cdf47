/*
 * Routes clicks from every view sharing this listener to one of many handlers, chosen by the
 * integer type fixed at construction, with target cast to the class that handler expects. A
 * mismatched type and target only shows up at click time, as a ClassCastException, unless the cast
 * is to a nullable type. Most handlers forward to the target's own methods, its view model or its
 * navigation controller, and a few launch coroutines in the view model's scope. Any type outside 0
 * to 28 falls to the last branch, which treats target as a HostMethodBaseFragment and dismisses
 * it.
 */
package app.renvetro

import android.view.View
import app.booking.ContactHostSendJob
import app.booking.sendReportListing
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.calendar.state.ErrorActionState
import app.calendar.views.DateRangeFragment
import app.ui.delegates.BedroomRemovalListener
import app.ui.delegates.OnActionListener
import app.ui.delegates.OnSelectListener
import app.viewmodel.SaveDiscountJob
import com.karta.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog as f_2
import io.galrerio.rentals.refactor.data.ErrorAction
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingCalendarAction
import io.galrerio.rentals.refactor.data.common.action.UpdateCalendarAction
import io.galrerio.rentals.refactor.data.common.action.apartment.ContactHostSwitchAction
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import io.galrerio.rentals.refactor.data.trip.TripDetailsListener
import io.galrerio.rentals.refactor.ui.fragment.ReportSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentCalendarSelectDateFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentReviewsFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ContactHostSwitchFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportListingFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.GuestSelectBottomFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.AdvancedEditCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.common.ContactHostFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BaseHostPlaceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarAvailabilityFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarSpecialPriceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingPreferencesFragment
import io.galrerio.rentals.refactor.ui.fragment.host.CalendarSelectedAvailabilityDirections
import io.galrerio.rentals.refactor.ui.fragment.host.Discount2Fragment
import io.galrerio.rentals.refactor.ui.fragment.host.FinishFragment
import io.galrerio.rentals.refactor.ui.fragment.host.saveToHostAndExit
import io.galrerio.rentals.refactor.ui.fragment.host.HostGalleryFragment
import io.galrerio.rentals.refactor.ui.fragment.host.HostMethodBaseFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BaseHouseRulesFragment
import io.galrerio.rentals.refactor.ui.fragment.host.HowMuchFragment
import navigation.getNavController
import navigation.navigateTo

/** Shared click listener; [type] selects the action performed on [target]. */
class DispatchClickListener(
        val target: Any?,
        val type: Int
) : View.OnClickListener {
    /**
     * Android calls this on the main thread. Branches that launch coroutines return before that
     * work finishes, so a second click can start a second job.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 acts as the OK button of a TimePickerDialog. It uses reflection to read
                // the private flag mInKbMode and to call the private isTypedTimeFullyLegal.
                // getDeclaredField and getDeclaredMethod throw if the dialog class does not
                // declare those names.
                val picker = target as f_2
                // invoke returns Any?, so only an actual true result counts. A false or null
                // result sends control to the vibrate branch.
                if (f_2::class.java.getDeclaredField("mInKbMode").apply { isAccessible = true }.getBoolean(picker) && f_2::class.java.getDeclaredMethod("isTypedTimeFullyLegal").apply { isAccessible = true }.invoke(picker) == true) {
                    f_2::class.java.getDeclaredMethod("finishKbMode", Boolean::class.java).apply { isAccessible = true }.invoke(picker, false)
                } else {
                    // On this path the callback below still fires and the dialog still closes, so
                    // the time already held in selectedTime is what gets reported.
                    picker.tryVibrate()
                }
                // When no listener is registered, the dialog just closes and reports no time.
                val callback = picker.onTimeSetListener
                if (callback != null) {
                    val hours = picker.selectedTime.hour
                    picker.selectedTime.minute
                    picker.selectedTime.second
                    // The hour, minute and second come straight from selectedTime. For example,
                    // 14:30:00 results in onTimeSet(picker, 14, 30, 0).
                    callback.onTimeSet(picker, hours, picker.selectedTime.minute, picker.selectedTime.second)
                }
                // dismiss runs after the callback, so the listener is called while the dialog is
                // still open.
                picker.dismiss()
            }
            1 -> (target as BedroomRemovalListener).onRemove()
            // The nullable cast with ?. turns a null target into a no-op for types 2, 3 and 6.
            // Types 1, 4 and 5 cast to a non-null type and throw on null.
            2 -> (target as ChatCalendarItemListener?)?.calendar()
            3 -> (target as OnActionListener?)?.onAction()
            4 -> (target as OnSelectListener).onSelect()
            5 -> (target as TripCancelPreviewListener).cancel()
            6 -> (target as TripDetailsListener?)?.findNewPlace()
            // navController is nullable, so this click does nothing when no controller is
            // available.
            7 -> (target as ReportSuccessFragment).navController?.navigateUp()
            8 -> (target as ApartmentCalendarSelectDateFragment).viewModel.reset()
            9 -> (target as ApartmentReviewsFragment).navController?.navigateUp()
            10 -> {
                val viewModel = (target as ContactHostSwitchFragment).viewModel
                // The `!!` throws NullPointerException if hostInfo holds no value when the view
                // is clicked.
                val item = viewModel.hostInfo.value!!
                // Passes the current host info to the view model wrapped in a Profile action.
                viewModel.sendAction(ContactHostSwitchAction.Profile(item))
            }
            11 -> {
                val fragment = target as ReportListingFragment
                // Only null counts as "not submitted". Any non-null value, including false, takes
                // the submit path.
                if (fragment.viewModel.submitted.value == null) {
                    fragment.navController?.navigateUp()
                } else {
                    val viewModel = fragment.viewModel
                    val item = viewModel.reportItem
                    if (item != null) {
                        // The send runs in viewModelScope, so it is cancelled if the view model is
                        // cleared before it finishes.
                        viewModel.viewModelScope.launch { viewModel.sendReportListing(item) }
                    } else {
                        // With no report item chosen, nothing is sent. Instead an error state
                        // carrying this string resource is posted to actions for observers to
                        // display.
                        val data = ErrorAction.ErrorActionData(R.string.listing_report_not_selected)
                        viewModel.actions.value = ErrorActionState.SingleErrorState(data)
                    }
                }
            }
            12 -> {
                val fragment = target as BookingSuccessFragment
                fragment.viewModel.password = ""
                // The password is emptied before exit() runs, so the view model no longer holds the
                // typed text after this screen exits.
                fragment.exit()
            }
            13 -> (target as GuestSelectBottomFragment).getNavController()?.navigateUp()
            14 -> (target as SwitchDetailsFragment).viewModel.selectTab(0, false)
            15 -> (target as DateRangeFragment).dismissDialog()
            16 -> {
                val fragment = target as AdvancedEditCalendarFragment
                logging.AppLogger.log("Apply edit data")
                val calendarViewModel = fragment.calendarViewModel
                // Values edited on this screen are copied into the calendar view model before
                // leaving.
                val weekDays: Set<WeekDayItem> = fragment.editViewModel.weekDays
                val price: Float? = fragment.editViewModel.price.value
                val selectedWeekDays = calendarViewModel.weekDays
                // Clearing first replaces the set rather than merging into it. For example, a
                // calendar holding {Mon, Tue} and an edit holding {Wed} ends up with exactly
                // {Wed}.
                selectedWeekDays.clear()
                selectedWeekDays.addAll(weekDays)
                // A null price is passed through unchanged.
                calendarViewModel.price.setValue(price)
                // The back stack is popped only after the copy, so the previous screen reads the
                // updated values.
                fragment.getNavController()?.popBackStack()
            }
            // Passes the clicked view along, so the fragment's handler can tell which control was
            // pressed.
            17 -> EditCalendarFragment.handleClick(target as EditCalendarFragment, view)
            18 -> {
                val fragment = target as ContactHostFragment
                val message = fragment.viewModel.message.value
                // A null or blank message such as "   " is ignored, and no send job is launched.
                if (!(message ?: "").isBlank()) {
                    val viewModel = fragment.viewModel
                    // The job is constructed around the view model and run inside its scope.
                    viewModel.viewModelScope.launch { ContactHostSendJob(viewModel).run() }
                }
            }
            19 -> {
                val fragment = target as BookingCalendarAvailabilityFragment
                val navigator = fragment.getNavController()
                // With no navigation controller the click does nothing. The same guard appears in
                // types 21 and 27.
                if (navigator != null) {
                    val listingId = fragment.navArgs.listingId
                    val start = fragment.calendarViewModel.selectedDatePeriod.start
                    val end = fragment.calendarViewModel.selectedDatePeriod.end
                    // Arguments go in the order start, listingId, end. Type 21 builds the same
                    // direction from the special-price fragment.
                    navigator.navigate(CalendarSelectedAvailabilityDirections(start, listingId, end))
                }
            }
            // Reloads calendar data using the special-price update action.
            20 -> (target as BookingCalendarFragment).calendarViewModel.loadCalendarData(UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SPECIAL)
            21 -> {
                val fragment = target as BookingCalendarSpecialPriceFragment
                val navigator = fragment.getNavController()
                if (navigator != null) {
                    val listingId = fragment.navArgs.listingId
                    val start = fragment.calendarViewModel.selectedDatePeriod.start
                    val end = fragment.calendarViewModel.selectedDatePeriod.end
                    navigator.navigate(CalendarSelectedAvailabilityDirections(start, listingId, end))
                }
            }
            22 -> {
                val fragment = target as BookingPreferencesFragment
                // Gives bookingViewModel a state built by createEmptyState, together with the
                // constant 5 and the preview update action. Type 26 follows the same call shape
                // for amenities.
                fragment.bookingViewModel.setHostListing(fragment.calendarViewModel.createEmptyState(), 5,
                        UpdateCalendarAction.UPDATE_LISTING_CALENDAR_AND_PREVIEW_ACTION)
            }
            23 -> {
                val viewModel = (target as Discount2Fragment).verifyViewModel
                // SaveDiscountJob is called through its invoke operator inside viewModelScope.
                viewModel.viewModelScope.launch { SaveDiscountJob(viewModel)() }
            }
            24 -> {
                val fragment = target as FinishFragment
                // Saves through the fragment's view model with the flag set to true, then exits.
                fragment.saveToHostAndExit(fragment.viewModel, true)
            }
            25 -> (target as HostGalleryFragment).onContinue()
            26 -> {
                val fragment = target as BaseHouseRulesFragment
                // Passes the host view model's editableListing rather than a freshly built state.
                fragment.listingViewModel.setHostListing(fragment.hostViewModel.editableListing, 4,
                        UpdateAmenitiesAction.UPDATE_AMENITIES_AND_PREVIEW_ACTION)
            }
            27 -> {
                val navigator = (target as HowMuchFragment).getNavController()
                if (navigator != null) {
                    // Navigates to the currency destination through the helper using the resolved
                    // controller.
                    navigateTo(R.id.toCurrency, navigator)
                }
            }
            // Each click records false, whatever value was held before.
            28 -> (target as BaseHostPlaceFragment).placeViewModel.setHasPersonalBelongings(false)
            else -> (target as HostMethodBaseFragment).onDismiss()
        }
    }
}
