/*
 * Builds the trip list for one tab page, where pages 0, 1 and 2 select upcoming, past and canceled
 * trips. Trips are requested with a limit of 300, mapped with cached styles and the user's locale,
 * and sorted by start time. Pages 0 and 2 also fetch offers for the same account and append them.
 */
package io.galrerio.rentals.refactor.api.repository

import app.calendar.util.englishLocale
import app.calendar.util.parseDateIso
import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.trip.TripItem
import logging.AppLogger as AppLog

internal suspend fun TripsRepositoryImpl.fetchTripsForPage(page: Int): List<TripItem> {
    AppLog.verbose("getTripsForPage $page")
    val cacheResponse = cacheApiService.getPropertyStyles()
    val currentAccountId = userUtilService.currentUser().account_id
    // Any page outside 0 to 2 throws IllegalStateException through error, after the styles call
    // but before any trips request.
    val statuses = when (page) {
        0 -> listOf("upcoming")
        1 -> listOf("past")
        2 -> listOf("canceled")
        else -> error("Unknown page for trips")
    }
    val offersStatuses = when (page) {
        0 -> listOf("pending")
        1 -> emptyList()
        2 -> listOf("canceled", "declined", "expired")
        else -> error("Unknown page for trips")
    }
    val requestBody = TripRequestBody.parser(currentAccountId, statuses, CursorRequestBody(limit = "300"))
    val tripsResponse = tripsApiService.getTrips(requestBody)
    // The parsed ISO start dates are compared so that the latest start comes first. Offers are not
    // part of this sort.
    val tripsList =
        TripMapping.fromApiToModel(tripsResponse, cacheResponse.list, userUtilService.language.localeAndroid)
            .sortedByDescending { it.startAt.parseDateIso() }

    // Past trips have no matching offers
    if (page == 1) {
        return tripsList
    }

    val offerRequestBody = OfferRequestBody.parserForTrips(currentAccountId, offersStatuses)
    val offersResponse = tripsApiService.getOffers(offerRequestBody)
    val offersList =
        TripMapping.fromApiToModel(offersResponse, cacheResponse.list, userUtilService.language.localeAndroid)
    // All offers come after all trips, in the order the mapping returns them.
    return tripsList + offersList
}
