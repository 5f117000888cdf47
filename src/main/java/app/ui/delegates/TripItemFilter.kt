package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripItem

object TripItemFilter : Function3<Any?, List<Any?>, Int, Boolean> {
    /**
     * Matches TripItem by type only, and list, position and null items never match.
     */
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean =
        (item is TripItem)
}
