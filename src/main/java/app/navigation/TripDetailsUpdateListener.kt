/*
 * Callback that ignores its Boolean argument and marks the view model's current trip as reviewed.
 * It then calls loadTrip and stores "update" = true through the nav controller when one is
 * present.
 */
package app.navigation

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.ui.fragment.trip.TripDetailsFragment

internal class TripDetailsUpdateListener(private val fragment: TripDetailsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(item: Boolean) {
        fragment.viewModel.apply {
            currentTrip = currentTrip.copy(
                hasReview = true
            )

            loadTrip()
        }

        fragment.navController?.putSavedValue("update", true)
    }
}
