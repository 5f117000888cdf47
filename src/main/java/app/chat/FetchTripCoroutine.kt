/*
 * Loads the trip for the given reservation; LoadTripCoroutine passes it as the request step.
 */
package app.chat

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

internal class FetchTripCoroutine(private val viewModel: ChatApartmentViewModel, private val reservation: ReservationsItemData) {
    suspend operator fun invoke() = viewModel.tripsRepository.getTrip(reservation)
}
