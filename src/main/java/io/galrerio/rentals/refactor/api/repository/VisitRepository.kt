/*
 * Declares the suspend calls for apartment visit flows, each giving back its outcome wrapped in a
 * ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.util.Date

interface VisitRepository {

    suspend fun getVisitApartmentDetails(id: String, accountId: String): ResultWrapper<Success>

    suspend fun visitApartmentDetails(
        id: String, topSearchItem: TopSearchHeaderItem?
    ): ResultWrapper<String>

    /**
     * Takes two listing ids and gives back a pair of strings; the switch date and the search
     * header may both be null.
     */
    suspend fun visitSwitchDetails(
        listingId1: String,
        listingId2: String,
        switchDate: Date?,
        topSearchItem: TopSearchHeaderItem?
    )
            : ResultWrapper<Pair<String, String>>

}
