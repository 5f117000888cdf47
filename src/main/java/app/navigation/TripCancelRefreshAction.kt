/*
 * Zero-argument action that asks the trip cancel fragment to refresh itself.
 */
package app.navigation

import io.galrerio.rentals.refactor.ui.fragment.trip.TripCancelFragment

class TripCancelRefreshAction(
    private val fragment: TripCancelFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.refresh()
    }
}
