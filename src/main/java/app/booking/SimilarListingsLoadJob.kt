/*
 * Fetches listings similar to the given apartment, using its listing id, the current search
 * header, and its country and city. A missing place gives empty strings. The result replaces
 * similarItems.
 */
package app.booking

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

internal suspend fun ApartmentDetailsViewModel.loadSimilarListings(shortItem: ApartmentDetailsShortItem) {
    val result = apartmentRepository.getSimilarListings(
        shortItem.apartmentHeader.listingId,
        topSearchHeader,
        shortItem.apartmentHeader.place?.country.orEmpty(),
        shortItem.apartmentHeader.place?.city.orEmpty()
    )
    postActionResultSilently(result) {
        // A null result keeps the current similar items and does not publish again.
        if (it != null) {
            similarItems.clear()
            similarItems.addAll(it.items)
            publishListings()
        }
    }
}
