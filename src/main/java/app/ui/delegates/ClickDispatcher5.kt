/*
 * Each listener instance holds a screen object or callback as target plus an integer kind, and
 * onClick casts target to the type that kind expects before acting on it. The branches fall into a
 * few groups: popping or navigating through the screen's NavController, sending events or listing
 * updates to the screen's view models, clearing date selections and refreshing calendars, and
 * calling screen helpers. Whoever builds the listener must pair kind and target correctly, because
 * a mismatch shows up only as a cast failure when the click happens. Apart from the two
 * constructor values, nothing is kept between clicks.
 */
package app.ui.delegates

import kotlinx.coroutines.launch
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.verify.EventViewModel as AddressViewModel
import app.booking.BookingViewModel
import app.calendar.binders.DayContainerBinder
import app.calendar.state.ButtonState
import app.calendar.views.DateRangeFragment
import app.media2.putSavedValue
import app.host.fragment.ToSelectLocationDirections
import app.properties.HostListingEditViewModel
import app.properties.ListingCurrencyViewModel
import app.properties.PropertiesCancellationPolicyViewModel
import app.viewmodel.ResendEmailCodeJob
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import io.galrerio.rentals.refactor.ui.fragment.ReportSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentCalendarSelectDateFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentLocation2023Fragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentRulesFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingConfirmEmailBottomFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.GuestSelectBottomFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarAvailabilityFragment
import io.galrerio.rentals.refactor.ui.fragment.host.CancellationPolicyFragment
import io.galrerio.rentals.refactor.ui.fragment.host.Discount2Fragment
import io.galrerio.rentals.refactor.ui.fragment.host.DiscountFragment
import io.galrerio.rentals.refactor.ui.fragment.host.GuestRequirementsFragment
import io.galrerio.rentals.refactor.ui.fragment.host.MethodSyncFragment as HostImportFragment
import io.galrerio.rentals.refactor.ui.fragment.host.MethodFragment as ImportMethodFragment
import io.galrerio.rentals.refactor.ui.fragment.host.MethodUrlFragment
import io.galrerio.rentals.refactor.ui.fragment.host.HostGalleryFragment as PhotoPickerFragment
import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDescribeFragment
import io.galrerio.rentals.refactor.ui.fragment.host.UploadPhotoFragment
import io.galrerio.rentals.refactor.ui.fragment.host.address.AddAddressMethodFragment
import io.galrerio.rentals.refactor.ui.fragment.host.address.PropertySuggestedAddressFragment
import io.galrerio.rentals.refactor.ui.fragment.host.booking_request.CancelImageBookingRequestFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostCreateInterruptFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostPropertyTypeFragment
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView
import navigation.getNavController
import androidx.navigation.fragment.findNavController
import navigation.navigateTo

// Dispatches a click to the handler selected by [kind] for the captured [target].
class ClickDispatcher5(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts target without checking its type, so a kind paired with the wrong target
     * type throws at click time; only kinds 12 and 13 read the view argument.
     */
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // This is a nullable cast, so a null target makes the click do nothing, while kind
                // 1 uses a non-null cast that throws on null.
                val detailsCallback = target as DetailsCallback?
                detailsCallback?.onDetailsRequested()
            }
            1 -> {
                val listener = target as OnSelectListener
                listener.onSelect()
            }
            2 -> {
                val fragment = target as ReportSuccessFragment
                // Pops one destination only when the fragment yields a NavController; when it does
                // not, the click is ignored.
                val navController = fragment.getNavController()
                navController?.popBackStack()
            }
            3 -> {
                val fragment = target as ApartmentCalendarSelectDateFragment
                val viewModel = fragment.viewModel
                // Both dates are cleared first and updateDayBinder runs afterwards, so the day
                // binder is refreshed after the selection has changed.
                viewModel.setDates(null, null)
                val binding = fragment.binding
                val calendarView = binding.calendar
                calendarView.updateDayBinder()
            }
            4 -> {
                val fragment = target as ApartmentLocation2023Fragment
                val navController = fragment.getNavController()
                navController?.popBackStack()
            }
            5 -> {
                val fragment = target as ApartmentRulesFragment
                val navController = fragment.getNavController()
                navController?.popBackStack()
            }
            6 -> {
                val fragment = target as Booking2023Fragment
                // Closing is sent as an event to the view model instead of navigating directly
                // from the listener.
                fragment.viewModel.sendAction(BookingViewModel.BookingEvent.CloseScreenEvent)
            }
            7 -> {
                val fragment = target as BookingConfirmEmailBottomFragment
                val viewModel = fragment.viewModel
                // The resend job starts only while pendingState is not LOADING. Otherwise
                // the click has no effect.
                if (viewModel.pendingState.value != ButtonState.LOADING) {
                    val confirmViewModel = fragment.viewModel
                    // The job runs in viewModelScope, so it is tied to the view model's lifetime,
                    // not to the dialog's view.
                    confirmViewModel.viewModelScope.launch { ResendEmailCodeJob(confirmViewModel)() }
                }
            }
            8 -> {
                val fragment = target as BookingSuccessFragment
                // The password is reset before switchItineraryMode runs, so that call already sees
                // the cleared value.
                fragment.viewModel.password = ""
                fragment.switchItineraryMode()
            }
            9 -> {
                val fragment = target as GuestSelectBottomFragment
                val navController1 = fragment.getNavController()
                // The filter built from the guest selection is saved under the "search top filter"
                // key before the pop, while this destination is still current; with no
                // NavController, nothing is saved and nothing is popped.
                navController1?.let {
                    val key = "search top filter"
                    val value = fragment.viewModel.buildTopFilter()
                    it.putSavedValue(key, value)
                }
                val navController2 = fragment.getNavController()
                navController2?.popBackStack()
            }
            10 -> {
                val fragment = target as SwitchDetailsFragment
                fragment.viewModel.selectTab(1, false)
            }
            11 -> {
                val dateRangeFragment = target as DateRangeFragment
                val zeroFlag = DateRangeFragment.ZERO_FLAG
                val viewModel = dateRangeFragment.viewModel
                // isIdle is true when either date is still null, for example check-in chosen but
                // no check-out, and that case calls onApply; when both dates are present, the
                // click resets the range instead.
                val isIdle = viewModel.checkIn.value == null || viewModel.checkOut.value == null
                if (isIdle) {
                    dateRangeFragment.onApply()
                } else {
                    dateRangeFragment.viewModel.setDates(null, null)
                    val binding = dateRangeFragment.binding
                    // The lazily created binder is assigned to the calendar again so its days are
                    // rebound after the dates were cleared, and then the labels are refreshed to
                    // match.
                    val dayBinder = dateRangeFragment.dayBinderLazy.value as DayContainerBinder
                    binding.calendarView.dayBinder = dayBinder
                    dateRangeFragment.updateDateLabels()
                }
            }
            // Kinds 12 and 13 pass the clicked view to the fragment's static handler, and kind 13
            // skips the call when the view is null.
            12 -> EditCalendarFragment.handleClick(target as EditCalendarFragment, view)
            13 -> view?.let { BookingCalendarAvailabilityFragment.onRadioClick(target as BookingCalendarAvailabilityFragment, it) }
            14 -> {
                val fragment = target as CancellationPolicyFragment
                val defaultIndex = CancellationPolicyFragment.DEFAULT_INDEX
                val hostViewModel = fragment.hostViewModel
                val policyViewModel = fragment.listingViewModel as PropertiesCancellationPolicyViewModel
                // Saves the listing data held by the cancellation policy view model through the
                // host view model; the cast throws if listingViewModel is of another type.
                hostViewModel.updateListing(policyViewModel.listingData.value, 1, UpdateListingAction.UPDATE_LISTING_ACTION)
            }
            15 -> {
                val fragment = target as Discount2Fragment
                val listingViewModel = fragment.listingViewModel
                val value = fragment.hostListingState.listingData
                // Kinds 15, 16 and 18 pass UPDATE_LISTING_AND_PREVIEW_ACTION and kinds 14 and 22
                // pass UPDATE_LISTING_ACTION, and all five listing updates also pass the number 1.
                listingViewModel.updateListing(value, 1, UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION)
            }
            16 -> {
                val fragment = target as DiscountFragment
                val listingViewModel = fragment.listingViewModel
                // Here the listing data comes from hostListingState cast to
                // ListingCurrencyViewModel, whereas kind 15 reads it directly from
                // hostListingState.
                val value = fragment.hostListingState as ListingCurrencyViewModel
                listingViewModel.updateListing(value.listingData, 1, UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION)
            }
            17 -> {
                val photoPicker = target as PhotoPickerFragment
                photoPicker.launchImagePicker()
            }
            18 -> {
                val fragment = target as GuestRequirementsFragment
                fragment.viewModel.updateListing(1, UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION, false)
            }
            19 -> {
                val importFragment = target as HostImportFragment
                val initialState = HostImportFragment.INITIAL_STATE
                importFragment.proceed()
            }
            20 -> {
                val methodFragment = target as ImportMethodFragment
                val methodViewModel = methodFragment.getHostViewModel()
                // The analytics event has no parameters and is logged before inProgress is set to
                // true, so it is recorded on every click.
                FirebaseAnalytics.getInstance(methodFragment.requireContext()).logEvent("methodAirbnb", null)
                methodViewModel.inProgress.value = true
            }
            21 -> {
                val fragment = target as MethodUrlFragment
                val defaultMode = MethodUrlFragment.DEFAULT_MODE
                val navController = fragment.findNavController()
                if (navController != null) {
                    // Navigation runs only when findNavController returns non-null; kinds 21 and
                    // 27 both go through navigateTo with a fixed action ID.
                    navigateTo(R.id.to_import_air, navController)
                }
            }
            22 -> {
                val fragment = target as PropertyDescribeFragment
                val listingViewModel = fragment.viewModel
                val describeViewModel = fragment.listingViewModel as HostListingEditViewModel
                listingViewModel.updateListing(describeViewModel.listingLiveData.value, 1, UpdateListingAction.UPDATE_LISTING_ACTION)
            }
            23 -> {
                val fragment = target as UploadPhotoFragment
                // Forwards the click to photoView through callOnClick, which runs that view's own
                // click listener if one is attached.
                fragment.binding.photoView.callOnClick()
            }
            24 -> {
                val fragment = target as AddAddressMethodFragment
                val mapAction = AddAddressMethodFragment.MAP_ACTION
                val addressViewModel = fragment.viewModel as AddressViewModel
                // Sends the map action to the address view model; the cast throws if the
                // fragment's view model is of another type.
                addressViewModel.sendAction(AddAddressMethodFragment.MAP_ACTION)
            }
            25 -> {
                val fragment = target as PropertySuggestedAddressFragment
                fragment.viewModel.updateAddress(AddressAction.SAVE_AND_OPEN_FULL_ADDRESS_ACTION)
            }
            26 -> {
                val fragment = target as CancelImageBookingRequestFragment
                val stateNone = CancelImageBookingRequestFragment.STATE_NONE
                fragment.viewModel.cancelRequest()
            }
            27 -> {
                val fragment = target as HostCreateInterruptFragment
                val navController = fragment.findNavController()
                if (navController != null) {
                    navigateTo(R.id.to_landing, navController)
                }
            }
            28 -> {
                val fragment = target as HostMapFullScreenFragment
                val initialMode = HostMapFullScreenFragment.INITIAL_MODE
                val navController = fragment.findNavController()
                if (navController != null) {
                    val headerItem = fragment.hostViewModel.topSearchHeader
                    // topSearchHeader is read when the click happens, not when the listener was
                    // built, and is passed as the select-location destination's argument.
                    navController.navigate(ToSelectLocationDirections(headerItem))
                }
            }
            else -> {
                // Every kind not matched above lands here, so an out-of-range kind is handled as
                // the property type screen and fails the cast for any other target.
                val fragment = target as HostPropertyTypeFragment
                val hostMode = HostPropertyTypeFragment.HOST_MODE
                val navController = fragment.findNavController()
                // Two separate pops leave this screen and the one beneath it, and the
                // NavController is fetched again before each pop.
                navController?.popBackStack()
                val navController2 = fragment.findNavController()
                navController2?.popBackStack()
            }
        }
    }
}
