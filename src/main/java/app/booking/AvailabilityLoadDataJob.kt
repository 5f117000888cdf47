/*
 * Sets state to Loading, then fetches the calendar data for listingId. On success it sets state to
 * Initial and stores the data in calendarItem.
 */
package app.booking

import app.calendar.state.PagerState

internal suspend fun ApartmentAvailabilityViewModel.loadAvailabilityData() {
    state.value = PagerState.Loading
    val result = apartmentRepository.getApartmentCalendarData(listingId)
    this.applyStateResultSilently(result) { apartmentCalendarData ->
        state.value = PagerState.Initial
        calendarItem.value = apartmentCalendarData
    }
}
