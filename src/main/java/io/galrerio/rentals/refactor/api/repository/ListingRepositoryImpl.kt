/*
 * Serves listing data for the signed-in host and for searches by host, and builds the fixed menus
 * of report reasons. Each network method runs inside safeApiCall on the injected dispatcher, so
 * its outcome comes back as a ResultWrapper. The network methods share one path: take the account
 * id or a given id, fetch property styles from the cache service, and call the listing or search
 * service. The API items then go through ListingMapping with the user's locale and those styles.
 * The paged methods join earlier adapter items with the new page and return the response's cursor
 * in a PagerResult.
 */
package io.galrerio.rentals.refactor.api.repository

import app.profile.settings.UserUtilService
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.request.PaxGroupRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.SearchFilterRequestBody
import io.galrerio.rentals.refactor.api.request.SearchRequestBody
import io.galrerio.rentals.refactor.api.request.host.CompletenessRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.ReportHostApiBody
import io.galrerio.rentals.refactor.api.request.listing.ListingListApiBody
import io.galrerio.rentals.refactor.api.request.listing.ReportListingApiBody
import io.galrerio.rentals.refactor.api.response.listing.ListingScoreApiResponse
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.host.HostReportItem
import io.galrerio.rentals.refactor.data.host.HostReportReasons
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem
import io.galrerio.rentals.refactor.data.listing.ListingReportReasons
import io.galrerio.rentals.refactor.data.properties.PropertiesListedAddData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller may pass another one to each
 * safeApiCall.
 */
class ListingRepositoryImpl(
    private val userUtils: UserUtilService,
    private val cacheApiService: CacheApiService,
    private val listingApiService: ListingApiService,
    private val searchApiService: SearchApiService,
    private val dispatcher:CoroutineDispatcher = Dispatchers.IO
): ListingRepository
{
    // Both requests use the empty cursor, so only the first page of each query is read. The second
    // request is sent only when the first page maps to nothing, because the elvis right side is
    // evaluated lazily. The result is null when both pages map to empty lists.
    override suspend fun getDefaultListing(): ResultWrapper<ApartmentDetailsHeaderItem?> = safeApiCall(dispatcher)
    {
        val profileId = userUtils.account().account_id
        val styles = cacheApiService.getPropertyStyles()
        val listApi =  listingApiService.listingListApiBody(ListingListApiBody.parser(profileId, "published", CursorItem.CURSOR_ENTITY_EMPTY))
        // Falls back to listings of any status when none is published
        val apartmentDetailsHeaderItems = ListingMapping.fromApiToListing(listApi.list,null,userUtils.language.localeAndroid,styles.list)
            .firstOrNull() ?: ListingMapping.fromApiToListing(listingApiService.listingListApiBody(ListingListApiBody.parser(profileId, null, CursorItem.CURSOR_ENTITY_EMPTY)).list,null,userUtils.language.localeAndroid,styles.list).firstOrNull()
        return@safeApiCall apartmentDetailsHeaderItems
    }

    // Builds a search that filters by the given host id rather than the signed-in account, with
    // one pax group built from 1 and an empty list. The paging cursor is made from cursorItem.
    // CommonMapping.fromApiToPagerResult receives prevItems and a lambda that maps each page of
    // listings.
    override suspend fun getHostListing(
        prevItems: List<AdapterEntity>,
        accountId:String,
        cursorItem: CursorItem
    ): ResultWrapper<PagerResult> = safeApiCall(dispatcher) {

            val searchFilter = SearchFilterRequestBody(by_host_id = accountId)
            val adults       = PaxGroupRequestBody(1, emptyList())
            val searchBody   = SearchRequestBody(pax_group = adults, cursor = RequestBodyUtils.createPagingCursorBody(cursorItem), filters = searchFilter)

            val itemsApi = searchApiService.search(searchBody)
            // Styles are fetched after the search, and the mapping lambda captures them, so every
            // mapped page uses this one styles list.
            val styles = cacheApiService.getPropertyStyles()
            return@safeApiCall CommonMapping.fromApiToPagerResult(prevItems, itemsApi) { listings ->
                ListingMapping.fromApiToListing(listings,null,userUtils.language.localeAndroid,propertyStyles = styles.list)
            }

    }

    // Needs no network and is not wrapped. It builds a new list on each call: five reasons when
    // isExtended is true, otherwise three, in the order added.
    override fun getReportHostReasons(isExtended: Boolean): List<HostReportItem> = arrayListOf<HostReportItem>().apply {
        if (isExtended)
        {
            this += HostReportItem(HostReportReasons.HOST_UNRESPONSIVE, R.string.inbox_host_report_unresponsive)
            this += HostReportItem(HostReportReasons.HOST_COLLECT_FEES, R.string.inbox_host_report_fees)
            this += HostReportItem(HostReportReasons.HOST_ASKING_CANCEL, R.string.inbox_host_report_cancel)
            this += HostReportItem(HostReportReasons.HOSTING_NEIGHBORHOOD, R.string.inbox_host_report_neighborhood)
            this += HostReportItem(HostReportReasons.HOST_PAGE_BROKEN, R.string.inbox_host_report_broken)
        } else
        {
            this += HostReportItem(HostReportReasons.HOST_SCAM, R.string.inbox_host_report_scam)
            this += HostReportItem(HostReportReasons.HOST_OFFENSIVE, R.string.inbox_host_report_offensive)
            this += HostReportItem(HostReportReasons.UNKNOWN, R.string.inbox_host_report_unknown)
        }
    }

    // Like getReportHostReasons, it builds a new list on each call: six listing reasons when
    // extended, otherwise five.
    override fun getReportReasons(isExtended: Boolean): List<ApartmentReportItem> = arrayListOf<ApartmentReportItem>().apply {
        if (isExtended)
        {
            this += ApartmentReportItem(ListingReportReasons.PAGE_BROKEN_LISTING, R.string.listing_report_broken)
            this += ApartmentReportItem(ListingReportReasons.MORE_MONEY_LISTING, R.string.listing_report_money)
            this += ApartmentReportItem(ListingReportReasons.NOT_CLEAN_LISTING, R.string.listing_report_clean)
            this += ApartmentReportItem(ListingReportReasons.DUPLICATE_LISTING, R.string.listing_report_duplicate)
            this += ApartmentReportItem(ListingReportReasons.NOT_ALLOWED_IN_NEIGHBORHOOD, R.string.listing_report_neighborhood)
            this += ApartmentReportItem(ListingReportReasons.DISTURBING_NEIGHBORHOOD, R.string.listing_report_disturbing)
        } else
        {
            this += ApartmentReportItem(ListingReportReasons.INCORRECT_REASON, R.string.listing_report_incorrect)
            this += ApartmentReportItem(ListingReportReasons.NOT_REAL_LISTING, R.string.listing_report_not_real)
            this += ApartmentReportItem(ListingReportReasons.SCAM_LISTING, R.string.listing_report_scam)
            this += ApartmentReportItem(ListingReportReasons.OFFENSIVE_LISTING, R.string.listing_report_offensive)
            this += ApartmentReportItem(ListingReportReasons.UNKNOWN, R.string.listing_report_other)
        }
    }

    // Returns a single page for one status and passes no completeness data to the mapper. Earlier
    // items are not merged and no cursor is returned, so the caller has to manage paging itself.
    override suspend fun getStatusHostListing(status: String, cursorItem: CursorItem): ResultWrapper<List<ApartmentDetailsHeaderItem>> = safeApiCall(dispatcher) {
        val accountId = userUtils.account().account_id
        val styles = cacheApiService.getPropertyStyles()
        val list = listingApiService.listingListApiBody(ListingListApiBody.parser(accountId, status, cursorItem))
        return@safeApiCall ListingMapping.fromApiToListing(list.list,null, userUtils.language.localeAndroid,styles.list)
    }

    // Unlike the other overload, status may be null, and in getDefaultListing a null status is
    // used for the any-status query. Completeness data is added to the mapping, and earlier items
    // are merged.
    override suspend fun getStatusHostListing(
        prevItems: List<AdapterEntity>,
        status: String?,
        isProperty:Boolean,
        cursorItem: CursorItem
    ): ResultWrapper<PagerResult> = safeApiCall(dispatcher) {
        val accountId = userUtils.account().account_id
        val styles = cacheApiService.getPropertyStyles()

        val list = listingApiService.listingListApiBody(ListingListApiBody.parser(accountId, status, cursorItem))

        // Completeness is requested only for a non-empty page, so no request is sent with an empty
        // id list. For an empty page the mapper gets null instead of a list.
        val completeness:ListingScoreApiResponse? = if (list.list.isNotEmpty())
        {
            val listingIds = ArrayList<String>()
            // Ids are collected in page order, one for each listing.
            list.list.forEach { role -> listingIds.add(role.listing_id) }
            listingApiService.completeness(CompletenessRequestBody(listingIds))
        } else null
        // Only ApartmentDetailsHeaderItem entries from prevItems are kept. An add entry from an
        // earlier page is dropped, so it appears at most once, at the end. Example: prevItems [h1,
        // h2, add], a new page [h3] and isProperty true give [h1, h2, h3, add].
        val apartmentDetailsItems = ArrayList<AdapterEntity>().apply {
            prevItems.forEach { if (it is ApartmentDetailsHeaderItem) this += it }
        }
        val items = ListingMapping.fromApiToListing(list.list, completeness?.list,userUtils.language.localeAndroid,styles.list)
        val properties = if (isProperty) apartmentDetailsItems + items + listOf(PropertiesListedAddData())
        else apartmentDetailsItems + items
        // The kept earlier items come first, then the new page, then the add entry if there is
        // one. The cursor comes from this response.
        return@safeApiCall PagerResult(properties, CommonMapping.fromApiToModel(list.cursorApi))
    }

    // The service result is passed straight through and only wrapped by safeApiCall. The same
    // holds for reportListing.
    override suspend fun reportHost(profileId: String, reason: HostReportReasons): ResultWrapper<Success> = safeApiCall(dispatcher) {
        return@safeApiCall listingApiService.reportHost(ReportHostApiBody(profileId, reason))
    }

    override suspend fun reportListing(listingId: String, reason: ListingReportReasons): ResultWrapper<Success> = safeApiCall(dispatcher) {
        return@safeApiCall listingApiService.reportListing(ReportListingApiBody(listingId, reason))
    }
}
