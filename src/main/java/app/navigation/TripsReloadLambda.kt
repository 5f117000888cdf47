/*
 * Any Boolean event, true or false, triggers reloadTrips on the trips view model.
 */
package app.navigation

import io.galrerio.rentals.refactor.ui.fragment.trip.TripsFragment

class TripsReloadLambda(
  private val fragment: TripsFragment
) : Function1<Boolean, Unit> {
  override fun invoke(event: Boolean) {
    fragment.tripsViewModel.reloadTrips()
  }
}
