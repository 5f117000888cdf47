/*
 * Reports visits to listings through the listing API. Each method runs its request through
 * safeApiCall on the injected dispatcher and checks authorization before any network call. An
 * unauthorized user gets an empty placeholder result instead of a request. Request bodies come
 * from RequestBodyUtils, and a null search header is replaced with the empty header item.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.profile.settings.UserUtilService

class VisitRepositoryImpl(
    private val userUtilService: UserUtilService,
    private val listingApiService: ListingApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : VisitRepository {


    override suspend fun getVisitApartmentDetails(id: String, accountId: String): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            // An unauthorized user gets an empty Success, and no request is sent.
            if (!userUtilService.userAuthorized()) {
                return@safeApiCall Success()
            }
            logging.AppLogger.log("Get visit api called for apartment $id, account $accountId")
            val visitInfoResponse = listingApiService.visitListingInfo(id = id, owner = accountId)
            Success()
        }
    }

    override suspend fun visitApartmentDetails(id: String, topSearchItem: TopSearchHeaderItem?): ResultWrapper<String> {
        return safeApiCall(dispatcher) {
            if (!userUtilService.userAuthorized()) {
                // An empty string here stands for "not visited", so callers cannot tell it apart
                // from a failure by its value alone.
                return@safeApiCall ""
            }
            logging.AppLogger.log("Visit api called for $id")
            val apartment = listingApiService.visitListing(
                visit = RequestBodyUtils.createVisitBody(id, topSearchItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)
            )

            // The result is the listing_id returned by the API, not the id that was passed in.
            apartment.listing_id
        }
    }

    override suspend fun visitSwitchDetails(
        listingId1: String,
        listingId2: String,
        switchDate: Date?,
        topSearchItem: TopSearchHeaderItem?
    ): ResultWrapper<Pair<String, String>> {
        return safeApiCall(dispatcher) {
            if (!userUtilService.userAuthorized()) {
                return@safeApiCall Pair("", "")
            }
            // This is logged even when the call later stops early for a missing switch date.
            logging.AppLogger.log("Visit api called for $listingId1    $listingId2")
            // Without a switch date there is nothing to report
            val apartment = listingApiService.visitListing(
                visit = switchDate?.let {RequestBodyUtils.createSwitchVisitBody(listingId1, listingId2, it, topSearchItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)} ?: return@safeApiCall Pair("", "")
            )

            // The result echoes the input ids, whereas the unauthorized and no-date cases both
            // return Pair("", "").
            Pair(listingId1, listingId2)
        }
    }
}
