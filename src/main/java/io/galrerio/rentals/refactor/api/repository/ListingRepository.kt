/*
 * Declares listing and host operations. It pages a host's listings by account or by status,
 * fetches a default listing, and files reports against listings or hosts. Report reasons are
 * offered in plain or extended form. Network-style calls suspend and return ResultWrapper, while
 * the two reason lookups return plain lists synchronously.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.host.HostReportItem
import io.galrerio.rentals.refactor.data.host.HostReportReasons
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem
import io.galrerio.rentals.refactor.data.listing.ListingReportReasons

interface ListingRepository {

    suspend fun getHostListing(
        prevItems: List<AdapterEntity>, accountId: String, cursorItem: CursorItem
    ): ResultWrapper<PagerResult>

    /**
     * This overload pages on top of prevItems and returns a PagerResult.
     * A null status lists the listings of every status.
     */
    suspend fun getStatusHostListing(
        prevItems: List<AdapterEntity>, status: String?,
        isProperty: Boolean, cursorItem: CursorItem
    ): ResultWrapper<PagerResult>

    /**
     * This overload needs a non-null status, takes no prevItems and returns only the fetched
     * headers.
     */
    suspend fun getStatusHostListing(
        status: String, cursorItem: CursorItem
    ): ResultWrapper<List<ApartmentDetailsHeaderItem>>

    /**
     * The header is nullable, so a successful result may still carry no listing.
     */
    suspend fun getDefaultListing(): ResultWrapper<ApartmentDetailsHeaderItem?>

    suspend fun reportListing(
        listingId: String, reason: ListingReportReasons
    ): ResultWrapper<Success>

    /**
     * Not suspending, so the reasons come back directly with no ResultWrapper.
     */
    fun getReportReasons(isExtended: Boolean): List<ApartmentReportItem>

    suspend fun reportHost(
        profileId: String, reason: HostReportReasons
    ): ResultWrapper<Success>

    fun getReportHostReasons(isExtended: Boolean): List<HostReportItem>

}
