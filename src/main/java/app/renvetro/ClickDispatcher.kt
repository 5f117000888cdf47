/*
 * Routes taps from many screens through one View.OnClickListener: the constructor stores a target
 * object and an integer kind, and onClick uses kind to pick a branch that casts target to the type
 * that branch expects and calls into it. Most branches hand the work to a view model, a navigation
 * controller or a map controller owned by that target, so the dispatcher keeps no state of its own
 * beyond the two fields. A kind and target must be paired correctly at construction, because a
 * mismatched target fails its cast only when the view is clicked.
 */
package app.renvetro

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.apartment.nav.BaseCalendarSelectFragment
import app.booking.SendMessage
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding.LandingMapBinding
import app.directions.ExitDirections
import app.inbox.adapter.ChatViewHolder
import app.properties.ListingCurrencyViewModel
import app.ui.delegates.OnSelectListener
import app.viewmodel.ConfirmEmailCodeSuspend
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.common.action.UpdateAmenitiesAction
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingCalendarAction
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingSettingsAction
import io.galrerio.rentals.refactor.data.common.action.UpdateCalendarAction
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import io.galrerio.rentals.refactor.data.trip.TripHostListener
import io.galrerio.rentals.refactor.ui.activities.ImageGalleryActivity
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentAmenitiesFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentMap2023Fragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ContactHostSwitchFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportListingFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingConfirmEmailBottomFragment
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.common.ContactHostFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarAvailabilityFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingCalendarSpecialPriceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingPreferencesFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BookingSettingsFragment
import io.galrerio.rentals.refactor.ui.fragment.host.DiscountFragment
import io.galrerio.rentals.refactor.ui.fragment.host.FinishFragment
import io.galrerio.rentals.refactor.ui.fragment.host.GuestRequirementsFragment
import io.galrerio.rentals.refactor.ui.fragment.host.HowMuchFragment
import io.galrerio.rentals.refactor.ui.fragment.host.MethodSyncFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BaseHostPlaceFragment
import io.galrerio.rentals.refactor.ui.fragment.host.BaseHouseRulesFragment
import io.galrerio.rentals.refactor.ui.fragment.host.HostMethodBaseFragment
import io.galrerio.rentals.refactor.ui.fragment.host.HostGalleryFragment
import logging.AppLogger as Logger
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import navigation.getNavController

// Shared click listener: [kind] selects which handler runs on [target].
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Each branch casts target unchecked, so a wrong pairing throws ClassCastException here; any
     * kind outside 0 to 28, negatives included, reaches the else branch and is treated as
     * MethodSyncFragment.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = target as TimePickerDialog
                // The method is looked up by name on TimePickerDialog and made accessible before
                // invoking it, so if the library no longer declares it with four parameters,
                // getDeclaredMethod throws NoSuchMethodException at click time.
                TimePickerDialog::class.java.getDeclaredMethod("setCurrentItemShowing", Int::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java).apply { isAccessible = true }.invoke(dialog, 2, true, false, true)
                dialog.tryVibrate()
            }
            1 -> {
                val activity = target as ImageGalleryActivity
                // The builder is created from the application context, and the share text is read
                // from the view model on every click, so the latest value is shared.
                val builder = ShareIntentBuilder(activity.applicationContext)
                builder.intent.setType("text/plain")
                builder.setText(activity.viewModel.shareText)
                builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The builder's intent, with its text/plain type, text and added flag, is wrapped
                // in a system chooser with a null title and started from the activity.
                activity.startActivity(Intent.createChooser(builder.intent, null))
            }
            2 -> {
                val holder = target as AdapterViewHolder<*, *>
                ((holder.binding as LandingMapBinding).mapView.controller as MapController).zoomOut()
            }
            3 -> (target as BookingSettingsTimeListener).clickHowFar()
            4 -> (target as OnSelectListener).onSelect()
            5 -> (target as TripHostListener).onClickHost()
            6 -> {
                val holder = target as ChatViewHolder
                // The item is read from the holder at click time, so a recycled holder passes the
                // chat it currently shows rather than the one it showed when the listener was
                // created.
                val chat = holder.item
                holder.listener.selectedChatItem(chat)
            }
            7 -> {
                val fragment = target as ApartmentAmenitiesFragment
                // The safe call makes this a no-op when the fragment has no navigation controller.
                fragment.navController?.navigateUp()
            }
            8 -> (target as BaseCalendarSelectFragment).viewModel.reset()
            9 -> {
                val fragment = target as ApartmentMap2023Fragment
                (fragment.binding.apartmentMap.controller as MapController).zoomIn()
            }
            10 -> {
                val viewModel = (target as ContactHostSwitchFragment).viewModel
                // The send runs inside the view model's coroutine scope, so it is cancelled if
                // that view model is cleared before it finishes.
                viewModel.viewModelScope.launch { SendMessage(viewModel).sendMessage() }
            }
            11 -> {
                val viewModel = (target as ReportListingFragment).viewModel
                // The other-reasons flag is switched off before the first reasons are published.
                viewModel.submitted.value = false
                // Report reasons are fetched with false, wrapped by itemsState, and assigned to
                // state, replacing whatever list observers saw before.
                viewModel.state.value = viewModel.itemsState(viewModel.listingRepository.getReportReasons(false))
            }
            12 -> {
                val fragment = target as BookingConfirmEmailBottomFragment
                // The confirmation code must be exactly six characters long.
                if ((fragment.binding.code as TextInputEditText).text.toString().length == 6) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { ConfirmEmailCodeSuspend(viewModel).confirmEmailCode() }
                } else {
                    (fragment.binding.code as TextInputEditText).setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    val codeInput: TextView = fragment.binding.code as TextInputEditText
                    codeInput.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorRedNew))
                }
            }
            13 -> (target as BookingSuccessFragment).switchItineraryMode()
            14 -> (target as EditCalendarFragment).calendarViewModel.save()
            15 -> {
                val fragment = target as ContactHostFragment
                fragment.getNavController()?.navigateUp()
            }
            16 -> (target as BookingCalendarAvailabilityFragment).calendarViewModel.save()
            17 -> (target as BookingCalendarFragment).calendarViewModel
                .loadCalendarData(UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_START)
            18 -> {
                val fragment = target as BookingCalendarSpecialPriceFragment
                Logger.log("Apply edit data")
                val viewModel = fragment.specialPriceViewModel()
                // Week days and price are read from the edit-data view model and copied into the
                // special-price view model before saving.
                val weekDays: Set<WeekDayItem> = fragment.editDataViewModel().weekDays
                val price: Float? = fragment.editDataViewModel().price.value
                val selectedWeekDays = viewModel.weekDays
                // Clearing before addAll replaces rather than merges the selection: a previous
                // {Mon} with edited {Tue, Wed} becomes {Tue, Wed}.
                selectedWeekDays.clear()
                selectedWeekDays.addAll(weekDays)
                // A null price is passed through unchanged to the special-price view model.
                viewModel.price.setValue(price)
                fragment.specialPriceViewModel().saveChanges()
            }
            19 -> {
                val fragment = target as BookingPreferencesFragment
                // The booking view model receives a freshly built empty calendar state, not the
                // currently loaded one, together with the calendar update action.
                fragment.bookingViewModel.setHostListing(
                    fragment.calendarViewModel.createEmptyState(), 5,
                    UpdateCalendarAction.UPDATE_LISTING_CALENDAR_ACTION
                )
            }
            20 -> (target as BookingSettingsFragment).viewModel
                .updateBookingSettings(UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_ACTION)
            21 -> {
                val fragment = target as DiscountFragment
                fragment.listingViewModel.updateListing(
                    (fragment.hostListingState as ListingCurrencyViewModel).listingData, 1,
                    UpdateListingAction.UPDATE_LISTING_ACTION
                )
            }
            22 -> {
                val fragment = target as FinishFragment
                // Navigation goes through the fragment's controller and is skipped when none is
                // found.
                fragment.getNavController()?.navigate(ExitDirections(true))
            }
            23 -> {
                val fragment = target as HostGalleryFragment
                // The provider is finished and then cleared, so a second click skips finish
                // through the safe call before refresh runs.
                fragment.menuProvider?.finish()
                fragment.menuProvider = null
                fragment.refresh()
            }
            24 -> (target as GuestRequirementsFragment).viewModel
                .updateListing(1, UpdateListingAction.UPDATE_LISTING_ACTION, false)
            25 -> {
                val fragment = target as BaseHouseRulesFragment
                // The listing sent is the host view model's editable copy, tagged with the
                // amenities update action rather than a plain listing update.
                fragment.listingViewModel.updateListing(
                    fragment.hostViewModel.editableListing, 4,
                    UpdateAmenitiesAction.UPDATE_AMENITIES_ACTION
                )
            }
            26 -> {
                val fragment = target as HowMuchFragment
                // This branch uses the listing-and-preview action, unlike the discount branch,
                // which sends only the listing action.
                fragment.listingViewModel.updateListing(
                    fragment.priceViewModel.listingData, 1,
                    UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION
                )
            }
            // This branch only ever sets the flag to true.
            27 -> (target as BaseHostPlaceFragment).placeViewModel.setHasPersonalBelongings(true)
            28 -> (target as HostMethodBaseFragment).onNextClick()
            else -> (target as MethodSyncFragment).back()
        }
    }
}
