/*
 * Loads one page of the user's reservations for a status tab. It asks the trips service, the
 * offers service or both, and maps the results into adapter entities. The constructor fixes every
 * input. invoke reads the account id, builds request bodies that share the optional listing id,
 * the date range and a cursor body built from the same cursor, then returns a PagerResult.
 * Statuses 0, 1 and 3 merge trips with offers and return a loaded-all-data cursor. Statuses 2 and
 * 4 make a single call and pass prevItems and that response to CommonMapping.fromApiToPagerResult.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.offer.OfferRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

class TripsRepositoryImplGetReservationsList2{
    private val impl: TripsRepositoryImpl;
    private val apartmentDetailsHeaderItem:ApartmentDetailsHeaderItem?;
    private val status:Int;
    private val dateData:DatePeriod;
    /**
     * Each branch turns this cursor into a new paging body for every request it builds, so trips
     * and offers in one branch ask for the same page position.
     */
    private val cursorItem:CursorItem;
    /**
     * Entities already loaded by earlier calls; every branch puts them into the returned result,
     * so the caller passes the whole list built so far, not just the last page.
     */
    private val prevItems:List<AdapterEntity>;
    constructor(
         impl:TripsRepositoryImpl,
         apartmentDetailsHeaderItem:ApartmentDetailsHeaderItem?,
        status:Int,
         dateData:DatePeriod,
         cursorItem:CursorItem,
         prevItems:List<AdapterEntity>) {
        this.impl=impl
        this.apartmentDetailsHeaderItem = apartmentDetailsHeaderItem;
        this.status = status;
        this.dateData = dateData;
        this.cursorItem = cursorItem;
        this.prevItems = prevItems;
    }
    suspend operator fun invoke(): PagerResult {
        // The account id is read from the user service on every invoke call and is sent as the
        // guest or account id of each request.
        val userAccountId = impl.userUtilService.getUser().account_id
        // A null header item gives a null listingId, which is passed unchanged into every request
        // body below.
        val listingId = apartmentDetailsHeaderItem?.listingId
        // status: 0 upcoming, 1 current, 2 past, 3 canceled, 4 expired
        return when (status) {
            0 -> {
                val offerRequestBody =  OfferRequestBody.parserForReservations(
                    accountId = userAccountId,
                    listingId = listingId,
                    statuses = listOf("pending"),
                    dateRange = dateData,
                    pagerCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem)
                )
                val tripRequestBody = TripRequestBody.parserForReservations(
                    guest_account_id = userAccountId,
                    listingId = listingId,
                    statuses = listOf("upcoming"),
                    pagingCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem),
                    dateRange = dateData
                )
                // The two suspend calls run one after the other, trips first. If either throws,
                // the exception propagates and no partial result is returned.
                val trips = impl.tripsApiService.getTrips(tripRequestBody)
                val offers = impl.tripsApiService.getOffers(offerRequestBody)
                // Trip items come before offer items in the mapped list. For example, 3 trips and
                // 2 offers give the 3 trip entities followed by the 2 offer entities.
                val list= TripMapping.fromApiToReservationsModel(trips.responseItems + offers.responseItems)

                // The new page is placed ahead of prevItems. The cursor is the fixed
                // loaded-all-data value rather than one taken from either response.
                PagerResult(list + prevItems, CursorItem.CURSOR_ENTITY_LOADED_ALL_DATA)
            }
            1 -> {

                val tripRequestBody = TripRequestBody.parserForReservations(
                    guest_account_id = userAccountId,
                    listingId = listingId,
                    statuses = listOf("current"),
                    pagingCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem),
                    dateRange = dateData
                )
                val offerRequestBody = OfferRequestBody.parserForReservations(
                    accountId = userAccountId,
                    listingId = listingId,
                    statuses = listOf("pending"),
                    dateRange = dateData,
                    pagerCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem)
                )

                val trips = impl.tripsApiService.getTrips(tripRequestBody)
                val offers = impl.tripsApiService.getOffers(offerRequestBody)
                val list=TripMapping.fromApiToReservationsModel(trips.responseItems + offers.responseItems)
                PagerResult(list + prevItems, CursorItem.CURSOR_ENTITY_LOADED_ALL_DATA)
            }
            2 -> {
                val stays = impl.tripsApiService.getTrips(
                    TripRequestBody.parserForReservations(
                        guest_account_id = userAccountId,
                        listingId = listingId,
                        statuses = listOf("past"),
                        pagingCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem),
                        dateRange = dateData
                    )
                )

                // Here the result's cursor and its combination with prevItems are decided by
                // CommonMapping from the stays response; the lambda only maps the items.
                CommonMapping.fromApiToPagerResult(prevItems, stays) {
                    TripMapping.fromApiToReservationsModel(stays.responseItems)
                }


            }
            3 -> {
                val tripRequestBody = TripRequestBody.parserForReservations(
                    guest_account_id = userAccountId,
                    listingId = listingId,
                    statuses = listOf("canceled"),
                    pagingCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem),
                    dateRange = dateData
                )

                // Canceled and declined offers are both requested, while trips ask only for the
                // canceled status.
                val offerRequestBody =  OfferRequestBody.parserForReservations(
                    accountId = userAccountId,
                    listingId = listingId,
                    statuses = listOf("canceled", "declined"),
                    dateRange = dateData,
                    pagerCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem)
                )
                val trips = impl.tripsApiService.getTrips(tripRequestBody)
                val offers = impl.tripsApiService.getOffers(offerRequestBody)
                val list=TripMapping.fromApiToReservationsModel(trips.responseItems + offers.responseItems)
                PagerResult(list + prevItems, CursorItem.CURSOR_ENTITY_LOADED_ALL_DATA)


            }
            4 -> {

                // Only offers are fetched for this status, with the expired and dismissed
                // statuses.
                val offers = impl.tripsApiService.getOffers(
                    OfferRequestBody.parserForReservations(
                        accountId = userAccountId,
                        listingId = listingId,
                        statuses = listOf("expired", "dismissed"),
                        dateRange = dateData,
                        pagerCursorBody = RequestBodyUtils.createPagingCursorBody(cursorItem)
                    )
                )
                CommonMapping.fromApiToPagerResult(prevItems, offers) {
                    TripMapping.fromApiToReservationsModel(offers.responseItems)
                }
            }
            else -> throw IllegalArgumentException("Wrong tag. Status: $status")
        }
    }
}
