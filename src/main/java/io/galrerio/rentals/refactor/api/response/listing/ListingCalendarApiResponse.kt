package io.galrerio.rentals.refactor.api.response.listing

/**
 * Информация о квартире и ее календаре
 */
data class ListingCalendarApiResponse (
    val info: ListingCalendarInfoApiEntity,
)
