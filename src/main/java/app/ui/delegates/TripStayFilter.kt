package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripStayItem

/** Matches a trip's stay rows; the list and position are ignored. */
object TripStayFilter : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is TripStayItem
}
