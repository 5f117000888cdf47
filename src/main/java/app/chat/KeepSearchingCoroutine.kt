package app.chat

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

/**
 * Keep searching for another apartment around the address of the current [apartmentDetailsShortItem].
 */
suspend fun ChatApartmentViewModel.keepSearchingCoroutine(apartmentDetailsShortItem: ApartmentDetailsShortItem) {
    // Searches by the apartment's address text within 30 km. This is not a map request.
    val destinationResult = destinationRepository.getDestinations(
        forMapRequest = false,
        name = apartmentDetailsShortItem.apartmentHeader.address,
        radiusKm = 30
    )

    // On success, the results go to KeepSearchingCallback.
    applyStateResultSilently(destinationResult, KeepSearchingCallback(this@keepSearchingCoroutine))
}
