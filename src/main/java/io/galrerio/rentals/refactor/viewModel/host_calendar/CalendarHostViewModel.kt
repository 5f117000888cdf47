/*
 * Holds a host's calendar state for one listing and feeds it to the calendar views through
 * LiveData. It loads, accepts and declines on viewModelScope. When built without a listing, it
 * clears the calendar data and launches a default-apartment coroutine. Otherwise setListing stores
 * the listing and starts a calendar load for its id. In both cases a socket coroutine is launched
 * at construction. The start and end dates hold the host's picked days. Accept and decline send
 * the current calendar data with the reservation to the repository and replace calendarData with
 * what it returns.
 */
package io.galrerio.rentals.refactor.viewModel.host_calendar

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.calendar.holders.CalendarReservationSource
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.host.calendar.LoadCalendarDataCoroutine
import app.host.calendar.LoadDefaultApartmentCoroutine
import app.host.calendar.StartCalendarSocketCoroutine
import app.media2.ReservationDeclineHandler
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.api.repository.SocketRepository
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarDay
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import calendar.CalendarDay as a_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CalendarHostViewModel(
  item: ApartmentDetailsHeaderItem?,
  val calendarHostRepository: CalendarHostRepository,
  val listingRepository: ListingRepository,
  val socketRepository: SocketRepository
): BaseViewModel(),
  CalendarReservationSource.CalendarReservationReader,
  ReservationDeclineHandler.ReservationCallbacks,
  LifecycleObserver {

  val listing = MutableLiveData<ApartmentDetailsHeaderItem?>()
  val calendarData = MutableLiveData<HostCalendarData?>()
  val startDate = MutableLiveData<LocalDate?>()
  val endDate = MutableLiveData<LocalDate?>()

  init {
    if (item == null) {
      calendarData.value = null
      logging.AppLogger.log("loadDefaultApartment")
      viewModelScope.launch(block = LoadDefaultApartmentCoroutine(this, null))
    } else {
      setListing(item)
    }
    viewModelScope.launch(block = StartCalendarSocketCoroutine(this, null))
  }

  fun setListing(item: ApartmentDetailsHeaderItem?) {
    logging.AppLogger.log("setListing %s", item?.listingId ?: "")
    listing.value =  item
    // Clearing first means the previous listing's days are not shown while the new listing's data
    // loads.
    calendarData.value = null
    logging.AppLogger.log("setListing Load Calendar data")
    // A null listing or a null listingId launches no load, so calendarData stays null.
    item?.listingId?.let { listingId ->
      viewModelScope.launch(block = LoadCalendarDataCoroutine(this, listingId, null))
    }
  }

  override fun getToday(): LocalDate {
    return LocalDate.now()
  }

  override fun isSelectableDate(day: a_2): Boolean {
    return isDayAvailable(day)
  }

  override fun isDateDisabled(date: LocalDate): Boolean {
    TODO("Not yet implemented")
  }

  override fun getDisableType(): DisableType {
      return DisableType.NONE
  }

  override fun getReservation(localDate: LocalDate): ReservationsItemData? {
    // hostData is keyed by zero-padded ISO day strings, so the fifth of March becomes "...-03-05".
    // A missing key gives null. So does any day variant other than the six guest-reserve kinds
    // listed, since only those carry reservationData.
    return calendarData.value?.hostData?.get(localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
      ?.let { hostCalendarDay ->
        when(hostCalendarDay) {
          is HostCalendarDay.StartGuestReserveCalendarDay -> hostCalendarDay.reservationData
          is HostCalendarDay.StartEndGuestReserveCalendarDay -> hostCalendarDay.reservationData
          is HostCalendarDay.EndStartEndGuestReserveCalendarDay -> hostCalendarDay.reservationData
          is HostCalendarDay.EndStartGuestReserveCalendarDay -> hostCalendarDay.reservationData
          is HostCalendarDay.MiddleGuestReserveCalendarDay -> hostCalendarDay.reservationData
          is HostCalendarDay.MiddleEndReserveCalendarDay -> hostCalendarDay.reservationData
          else -> null
        }
      }

  }

  override fun setStartDate(date: LocalDate) {
    startDate.value = date
  }

  override fun getEndDate(): LocalDate? {
    return endDate.value
  }

  override fun isDayAvailable(day: a_2): Boolean {
    // Only days whose dayType is 2 can qualify. Of those, only today or a later date returns true,
    // so a type-2 day from yesterday returns false, as does any other type on any date.
    if (day.dayType == 2) {
      val today: LocalDate = getToday()
      val dayDate: LocalDate = day.date
      if (dayDate == today || dayDate.isAfter(getToday())) {
        return true
      }
    }
    return false
  }

  override fun setEndDate(date: LocalDate) {
    endDate.value = date
  }

  override fun getStartDate(): LocalDate? {
    return startDate.value
  }

  override fun getCalendarItem(): ApartmentCalendarItem {
    TODO("Not yet implemented")
  }

  override fun isUnavailableDate(date: LocalDate): Boolean {
    TODO("Not yet implemented")
  }

  override fun isRangeSelectionAllowed(): Boolean {
    // Picking a range is turned off, so the picker works with single days.
    return false
  }

  override fun acceptReservation(item: ReservationsItemData) {
    viewModelScope.launch {
      // Expects calendar data to be loaded before the call. The repository result replaces
      // calendarData as a whole, so observers redraw from the updated data.
      val data = calendarData.value!!
      val result = calendarHostRepository.acceptBookingRequest(data, item)
      calendarData.value = result
    }
  }

  override fun declineReservation(item: ReservationDeclineDataAction) {
    viewModelScope.launch {
      val data = calendarData.value!!
      val result = calendarHostRepository.declineBookingRequest(data, item)
      calendarData.value = result
    }
  }

  /** The day the host picked to edit, or null when nothing is picked. */
  val selection: LocalDate? get() = startDate.value

  /** Shows the host's first listing when the calendar was opened without one. */
  suspend fun loadDefaultApartment() {
    // The fetched default listing passes through applyStateResultSilently. Its block hands the
    // listing to setListing, which resets the calendar and launches a load for that listing's id.
    applyStateResultSilently(listingRepository.getDefaultListing()) { setListing(it) }
  }

  /** Loads the month view of [listingId]; a failed call shows the error with its retry. */
  suspend fun loadCalendarData(listingId: String) {
    // Loading is set before the fetch, and the block sets Initial only after calendarData holds
    // the new data. This way observers never see Initial with stale data.
    state.value = PagerState.Loading
    applyStateResultSilently(calendarHostRepository.getHostApartmentCalendarData(listingId)) {
      calendarData.value = it
      state.value = PagerState.Initial
    }
  }

  /** A calendar event on the socket (a new request, a change) reloads the listing shown. */
  suspend fun followCalendarSocket() {
    // collect suspends for as long as the socket flow emits. The listing id is read at each
    // emission, so the listing chosen most recently through setListing is the one reloaded.
    // Nothing reloads while no listing is set.
    socketRepository.startCalendarSocketConnection().collect {
      listing.value?.listingId?.let { listingId -> loadCalendarData(listingId) }
    }
  }

  //region life cycle
  var lastEvent: Lifecycle.Event? = null

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  fun onLifeCycleAny(owner: LifecycleOwner?, event: Lifecycle.Event?) {
    // Records each lifecycle event of the observed owner, keeping only the most recent.
    lastEvent = event
  }
  //endregion


}
