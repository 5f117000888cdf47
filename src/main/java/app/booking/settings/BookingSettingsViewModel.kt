/*
 * Holds a host's in-progress booking settings for one listing and turns them into the rows of a
 * settings list. It starts from copies of the listing's booking type, calendar, welcome text and
 * notification flags, and the setters change only these local copies. Each calendar setter then
 * rebuilds the rows through getHeadEntity, which asks the repository for the row list and
 * publishes it to state. The check-in and check-out hour setters keep each window ordered and then
 * clamp the other window against it. Nothing is sent until updateBookingSettings, which writes the
 * booking type, review reason, welcome text and guest flags through the repository and reports the
 * action on success.
 */
package app.booking.settings

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.calendar.state.ItemListViewModel
import app.calendar.state.PagerState

import app.media2.CheckTimeField
import app.properties.ExitProgressProvider

import androidx.lifecycle.viewModelScope

import io.galrerio.rentals.refactor.api.repository.HostPropertyRepository
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingSettingsAction
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData
import io.galrerio.rentals.refactor.data.host.HostCalendarTimeData
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingContainer
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItem
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItemContainer
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingDateItemContainer

import kotlinx.coroutines.launch

class BookingSettingsViewModel(
    val bookingSettingsType: BookingSettingsType,
    val listing: HostListingData,
    val repository: HostPropertyRepository
) : ItemListViewModel(),
    PropertyBookingGuestRequirementItemContainer,
    PropertyBookingContainer,
    PropertyBookingSettingDateItemContainer,
    BaseViewModel.ProgressProvider {

    /**
     * Stays null until something outside this file sets it, and is cleared when instant booking is
     * chosen; at save a null is replaced by a new ReviewReason.
     */
    var reviewReason: ReviewReason? = null
    var bookingType: BookingType = listing.listing.bookingType
    /**
     * A copy that later edits replace with further copies, so the listing passed in keeps its
     * calendar; createEmptyState returns a new listing that carries these edits.
     */
    var calendar: Calendar = listing.listing.calendar.copy()
    override var welcome: String = listing.listing.welcome
    var guestKycRequired: Boolean = listing.listing.guest_kyc_required
    var confirmCheckIn: Boolean = listing.listing.notify.confirm_checkin_2days
    /**
     * Read-only here: it is sent back unchanged on every save.
     */
    val messageAboutTrip: Boolean = listing.listing.notify.message_about_trip


    /**
     * Returned by getProgress, so it drives the button progress whenever this view model is the
     * progress provider for a save.
     */
    private val progress: MutableLiveData<ButtonState> = MutableLiveData()

    @JvmField
    val navigationEvents = MutableLiveData<ButtonState>()

    /**
     * Runs after the property initializers above, so bookingType and calendar are already set when
     * the first row list is built.
     */
    init {
        getHeadEntity()
    }

    enum class BookingSettingsType {
        CREATE,
        EDIT,
        ONLY_DATE
    }

    abstract class BookingSettingsEvent : ActionEvent {
        object IdleEvent : BookingSettingsEvent()

    }

    /**
     * The rows depend on the settings type, the booking type and the calendar. Each calendar
     * setter calls this after it changes calendar, but a booking type change does not.
     */
    fun getHeadEntity() {
        val result = repository.getPropertyBookingSettings(
            bookingSettingsType,
            bookingType,
            calendar
        )
        state.value = PagerState.DataList(result)
    }

    /**
     * Only records the choice and emits IdleEvent; the rows are not rebuilt here.
     */
    override fun onPropertyBookingSettingBookItemSelected(type: BookingType) {
        if (type == BookingType.INSTANT_BOOK) {
            reviewReason = null
        }
        bookingType = type
        sendAction(BookingSettingsEvent.IdleEvent)
    }

    override fun setBookingHowFar(item: HostCalendarHowFarData) {
        calendar = calendar.copy(howFar = item)
        getHeadEntity()
    }

    override fun setBookingHowLate(item: HostCalendarHowLateData) {
        calendar = calendar.copy(howLate = item)
        getHeadEntity()
    }


    /**
     * Example: check-in 14–20 and check-out 10–11, then setCheckInFrom(21) gives check-in 21–21.
     * The clamp leaves check-out alone because 21 is not below 10 or 11.
     */
    override fun setCheckInFrom(hour: Int) {
        calendar = calendar.copy(checkInFrom = HostCalendarTimeData(hour))
        if (hour > calendar.checkInTo.hh) {
            calendar = calendar.copy(checkInTo = HostCalendarTimeData(hour))
        }
        clampCheckInToCheckOut()
        getHeadEntity()
    }

    /**
     * Example: check-in 14–20 and check-out 10–11, then setCheckInTo(8) pulls checkInFrom down to
     * 8. The clamp then lowers both check-out hours to 8.
     */
    override fun setCheckInTo(hour: Int) {
        calendar = calendar.copy(checkInTo = HostCalendarTimeData(hour))
        if (hour < calendar.checkInFrom.hh) {
            calendar = calendar.copy(checkInFrom = HostCalendarTimeData(hour))
        }
        clampCheckInToCheckOut()
        getHeadEntity()
    }

    /**
     * The check-out window is ordered first, and clampCheckOutToCheckIn then raises any check-in
     * hour that is below either check-out hour.
     */
    override fun setCheckOutFrom(hour: Int) {
        calendar = calendar.copy(checkOutFrom = HostCalendarTimeData(hour))
        if (hour > calendar.checkOutTo.hh) {
            calendar = calendar.copy(checkOutTo = HostCalendarTimeData(hour))
        }
        clampCheckOutToCheckIn()
        getHeadEntity()
    }

    override fun setCheckOutTo(hour: Int) {
        calendar = calendar.copy(checkOutTo = HostCalendarTimeData(hour))
        if (hour < calendar.checkOutFrom.hh) {
            calendar = calendar.copy(checkOutFrom = HostCalendarTimeData(hour))
        }
        clampCheckOutToCheckIn()
        getHeadEntity()
    }

    /**
     * Routes a picked hour to the matching setter, so each path runs the same ordering, clamping
     * and row rebuild.
     */
    fun setCheckTimeField(field: CheckTimeField, time: Int) {
        when (field) {
            CheckTimeField.FIELD_CHECK_IN_FROM -> setCheckInFrom(time)
            CheckTimeField.FIELD_CHECK_IN_TO -> setCheckInTo(time)
            CheckTimeField.FIELD_CHECK_OUT_FROM -> setCheckOutFrom(time)
            CheckTimeField.FIELD_CHECK_OUT_TO -> setCheckOutTo(time)
        }
    }


    override fun getProgress(): MutableLiveData<ButtonState> {
        return progress
    }

    /**
     * Both limits are exposed as text for the input fields and are changed through setNightMax and
     * setNightMin.
     */
    override val nightMax: String get() {
        return calendar.max_nights_limit.toString()
    }

    override val nightMin: String get() {
        return calendar.min_nights.toString()
    }

    /** The rows of the booking preferences step (the list getHeadEntity builds). */
    val availability get() = state

    /** The host flow saved the calendar (the listing's update landed): its rows are rebuilt from it. */
    fun onCalendarUpdated() = getHeadEntity()

    fun welcomeText(): String? {
        return welcome
    }

    /**
     * Only the calendar and welcome edits are put into the returned listing; the booking type and
     * guest flags stay as the listing had them.
     */
    fun createEmptyState(): HostListingData {
        return listing.copy(
            listing = listing.listing.copy(
                calendar = calendar,
                welcome = welcome
            )
        )
    }

    fun updateBookingSettings(action: UpdateBookingSettingsAction) {
        viewModelScope.launch {

            // The exit action wraps this view model in an ExitProgressProvider, and every other
            // action uses this view model's own progress directly.
            val btnProgressProvider: BaseViewModel.ProgressProvider = when (action) {
                UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_EXIT_ACTION -> ExitProgressProvider(this@BookingSettingsViewModel)
                else -> this@BookingSettingsViewModel
            }

            makeBtnSingleRequestWithDefaults(
                request = {
                    repository.updateBookingType(
                        listingId = listing.listingId,
                        bookingType = bookingType,
                        reviewReason = reviewReason ?: ReviewReason(""),
                        welcome = welcome,
                        kycRequirement = guestKycRequired,
                        confirm_checkin_2days = confirmCheckIn,
                        message_about_trip = messageAboutTrip
                    )
                },
                onSuccess = {
                    actions.value = ErrorActionState.ErrorDataState(action)
                },
                progressProvider = btnProgressProvider
            )
        }
    }

    // Moves the check-in hours up so that they are not earlier than the check-out hours.
    fun clampCheckOutToCheckIn() {
        // The check-out from-hour is read once, before any check-in hour moves. For example,
        // check-out 12–12 and check-in 10–11 become check-in 12–12.
        val fromHourCheckOut = HostCalendarTimeData(calendar.checkOutFrom.hh)
        if (fromHourCheckOut.hh > calendar.checkInFrom.hh) {
            calendar = calendar.copy(checkInFrom = fromHourCheckOut)
        }
        if (fromHourCheckOut.hh > calendar.checkInTo.hh) {
            calendar = calendar.copy(checkInTo = fromHourCheckOut)
        }
        val toHourCheckOut = HostCalendarTimeData(calendar.checkOutTo.hh)
        if (toHourCheckOut.hh > calendar.checkInFrom.hh) {
            calendar = calendar.copy(checkInFrom = toHourCheckOut)
        }
        if (toHourCheckOut.hh > calendar.checkInTo.hh) {
            calendar = calendar.copy(checkInTo = toHourCheckOut)
        }
    }

    // Moves the check-out hours down so that they are not later than the check-in hours.
    fun clampCheckInToCheckOut() {
        // The from-hour is read before the check-out hours move, and the to-hour after. For
        // example, check-in 8–9 and check-out 10–11 become check-out 8–8, because the first pair
        // of checks already lowers both.
        val fromHourCheckIn = HostCalendarTimeData(calendar.checkInFrom.hh)
        if (fromHourCheckIn.hh < calendar.checkOutFrom.hh) {
            calendar = calendar.copy(checkOutFrom = fromHourCheckIn)
        }
        if (fromHourCheckIn.hh < calendar.checkOutTo.hh) {
            calendar = calendar.copy(checkOutTo = fromHourCheckIn)
        }
        val toHourCheckIn = HostCalendarTimeData(calendar.checkInTo.hh)
        if (toHourCheckIn.hh < calendar.checkOutFrom.hh) {
            calendar = calendar.copy(checkOutFrom = toHourCheckIn)
        }
        if (toHourCheckIn.hh < calendar.checkOutTo.hh) {
            calendar = calendar.copy(checkOutTo = toHourCheckIn)
        }
    }

    /**
     * Email, phone, payment and rules always show as checked. The government ID item follows
     * guestKycRequired except under reservation requests, and the confirm item follows
     * confirmCheckIn.
     */
    override fun isGuestRequirementChecked(item: PropertyBookingGuestRequirementItem): Boolean {
        return when (item) {
            PropertyBookingGuestRequirementItem.REQUIREMENT_EMAIL -> true
            PropertyBookingGuestRequirementItem.REQUIREMENT_PHONE -> true
            PropertyBookingGuestRequirementItem.REQUIREMENT_PAYMENT -> true
            PropertyBookingGuestRequirementItem.REQUIREMENT_RULES -> true
            PropertyBookingGuestRequirementItem.REQUIREMENT_GOV_ID -> when (bookingType) {
                BookingType.RESERVATION_REQUEST -> false
                else -> guestKycRequired
            }
            PropertyBookingGuestRequirementItem.REQUIREMENT_CONFIRM -> confirmCheckIn
            else -> when (bookingType) {
                BookingType.RESERVATION_REQUEST -> false
                else -> throw IllegalStateException("Wrong item type for guest requirement $item")
            }
        }
    }

    /**
     * Only the government ID item (outside reservation requests) and items not listed here, such
     * as the confirm item, can be toggled.
     */
    override fun isGuestRequirementEnabled(item: PropertyBookingGuestRequirementItem): Boolean {
        return when (item) {
            PropertyBookingGuestRequirementItem.REQUIREMENT_GOV_ID ->
                when (bookingType) {
                    BookingType.RESERVATION_REQUEST -> false
                    else -> true
                }
            PropertyBookingGuestRequirementItem.REQUIREMENT_EMAIL -> false
            PropertyBookingGuestRequirementItem.REQUIREMENT_PHONE -> false
            PropertyBookingGuestRequirementItem.REQUIREMENT_PAYMENT -> false
            PropertyBookingGuestRequirementItem.REQUIREMENT_RULES -> false
            else -> true
        }
    }

    /**
     * Items other than government ID and confirm are ignored, which matches the fixed items
     * reported as not enabled.
     */
    override fun onGuestRequirementChecked(item: PropertyBookingGuestRequirementItem, checked: Boolean) {
        when (item) {
            PropertyBookingGuestRequirementItem.REQUIREMENT_GOV_ID -> guestKycRequired = checked
            PropertyBookingGuestRequirementItem.REQUIREMENT_CONFIRM -> confirmCheckIn = checked
        }
    }

    override fun propertyBookChecked(type: BookingType): Boolean {
        return bookingType == type
    }

    override fun setNightMax(night: String): Boolean {
        return try {
            // Text that is not a number makes toInt throw, and the catch then resets the maximum.
            var value = night.toInt()

            // Clamped to 1..90; a minimum above the new maximum is lowered to match. For example,
            // with a minimum of 5, input "3" gives 3–3 and input "120" gives a maximum of 90.
            if (value < 1) value = 1
            else if (value > 90) value = 90

            if (value < calendar.min_nights) calendar = calendar.copy(min_nights = value)
            calendar = calendar.copy(max_nights_limit = value)
            true
        } catch (e: Exception) {
            // Falls back to a maximum of 1 and pulls the minimum down to 1 if needed; false tells
            // the caller the input was rejected.
            calendar = calendar.copy(max_nights_limit = 1)
            if (calendar.max_nights_limit < calendar.min_nights) calendar = calendar.copy(min_nights = calendar.max_nights_limit)
            false
        }
    }

    override fun setNightMin(night: String): Boolean {
        return try {
            var value = night.toInt()

            // Clamped to 1..max_nights_limit. For example, with a maximum of 30, "45" gives 30 and
            // "0" gives 1.
            if (value < 1) value = 1
            else if (value > calendar.max_nights_limit) value = calendar.max_nights_limit

            calendar = calendar.copy(min_nights = value)
            true
        } catch (e: Exception) {
            // Non-numeric text resets the minimum to 1 and returns false.
            calendar = calendar.copy(min_nights = 1)
            false
        }
    }

    /**
     * The setter overload of welcomeText; it changes only the local copy, which is sent with the
     * next save.
     */
    fun welcomeText(text: String) {
        welcome = text
    }
}
