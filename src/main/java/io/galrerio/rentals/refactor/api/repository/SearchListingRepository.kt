/*
 * Declares the data access used by search. It covers property styles, discounts, listings,
 * cursor-paged switch results and a route between two locations. Every call here except
 * getPropertyStyles returns its outcome inside a ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult

import com.here.oksse.ServerSentEvent

import app.viewmodel.SearchResultViewModel

interface SearchListingRepository {

    suspend fun getPropertyStyles(): List<PropertyStyleApiEntity>

    suspend fun getDiscountDefault(): ResultWrapper<Float?>

    /**
     * Returns the ServerSentEvent connection rather than the listings themselves. The listener is
     * passed along so that loading callbacks can reach the view model.
     */
    suspend fun getSearchListings(
        topSearchItem: TopSearchHeaderItem,
        propertyStyles: List<PropertyStyleApiEntity>,
        listener: SearchResultViewModel.SearchLoadListener
    ): ResultWrapper<ServerSentEvent>

    /**
     * The cursor selects which page of switch results is fetched for the given search.
     */
    suspend fun getSearchSwitches(
        topSearchItem: TopSearchHeaderItem,
        cursorEntity: CursorItem
    ): ResultWrapper<PagerResult>

    suspend fun getDiscount(): ResultWrapper<Float?>

    /**
     * Takes the from and to locations and returns two nullable floats for the route; either value
     * may be absent.
     */
    suspend fun getDirection(
        from: LocationItem,
        to: LocationItem
    ): ResultWrapper<Pair<Float?, Float?>>

}
