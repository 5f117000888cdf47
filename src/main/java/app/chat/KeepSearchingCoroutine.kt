package app.chat

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

/**
 * Keep searching for another apartment around the address of the current [apartmentDetailsShortItem].
 */
suspend fun ChatApartmentViewModel.keepSearchingCoroutine(apartmentDetailsShortItem: ApartmentDetailsShortItem) {
    // Searches by the apartment's address text for up to 30 places, without recent searches.
    val destinationResult = destinationRepository.getDestinations(
        recent = false,
        region = apartmentDetailsShortItem.apartmentHeader.address,
        limit = 30
    )

    // On success, the results go to KeepSearchingCallback.
    applyStateResultSilently(destinationResult, KeepSearchingCallback(this@keepSearchingCoroutine))
}
