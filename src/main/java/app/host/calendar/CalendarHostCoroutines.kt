package app.host.calendar

import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the host's default listing in the calendar when the screen was opened without one. */
class LoadDefaultApartmentCoroutine(
    private val viewModel: CalendarHostViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDefaultApartment()
}

/** Loads the calendar of [listingId] into the view model. */
class LoadCalendarDataCoroutine(
    private val viewModel: CalendarHostViewModel,
    private val listingId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCalendarData(listingId)
}

/** Follows the calendar's live updates over the socket while the view model lives. */
class StartCalendarSocketCoroutine(
    private val viewModel: CalendarHostViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.followCalendarSocket()
}
