/*
 * Observer that replaces the itinerary menu adapter's items with the received list.
 */
package app.navigation

import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.trip.TripItineraryFragment

class TripItineraryObserver(
    private val fragment: TripItineraryFragment
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        val adapter = fragment.itineraryMenuAdapter
        // Elements that are not AdapterEntity, nulls included, are dropped instead of failing a
        // cast.
        adapter.items = list.filterIsInstance<AdapterEntity>()
    }
}
