/*
 * Loads search listings for the current search header and turns them into the rows a paged list
 * shows, plus loading flags, result counts, filter selections and analytics events. `loadListings`
 * debounces calls, clears the previous results and fetches the discount and property styles. It
 * then hands the repository a `SearchLoadListener` whose callbacks merge listings, filters, price
 * points, errors and completion into shared state. `fetchDiscount` runs on its own coroutines, and
 * `refreshDisplayItems` may insert, update or remove the discount header before or after listings
 * arrive. `updateDisplayPage` cuts one page out of the full sorted `listingResults` into
 * `displayItems`, and either patches rows in place or replaces the whole list.
 */
package app.viewmodel

import app.media2.AnalyticsEvents
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import base.safeBlock
import com.karta.R
import io.galrerio.rentals.refactor.api.NetworkStateManager
import io.galrerio.rentals.refactor.api.repository.FilterRepository
import io.galrerio.rentals.refactor.api.repository.SearchListingRepository
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.ListingSkeletonItem
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.data.search.SearchPagingItem
import io.galrerio.rentals.refactor.data.search.SearchRegisterHeader
import logging.AppLogger as Logger
import com.here.oksse.ServerSentEvent
import app.profile.settings.UserUtilService
import app.calendar.util.daysBetween
import java.io.IOException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Number of listings shown on one result page
private const val DISPLAY_PAGE_SIZE = 25

/**
 * State here is shared between the public methods and the listener callbacks, which all read and
 * write the same lists and LiveData.
 */
class SearchResultViewModel(val searchRepository: SearchListingRepository,
                            val userUtilService: UserUtilService,
                            private val filterRepository: FilterRepository) : BaseViewModel() {

    /**
     * Indices carried by these events refer to positions in `displayItems`, not in
     * `listingResults`.
     */
    sealed class SearchListEvent : ActionEvent {
        object ListReset : SearchListEvent()
        object ListCleared : SearchListEvent()
        object NoResults : SearchListEvent()
        data class ListItemInserted(val index: Int = 0) : SearchListEvent()
        data class ListItemRemoved(val index: Int = 0) : SearchListEvent()
        data class ListItemUpdated(val index: Int) : SearchListEvent()
        data class RangeUpdated(val start: Int = 0, val size: Int = 0) : SearchListEvent()
        class RangeChanged(val startIndex: Int, val endIndex: Int) : SearchListEvent()
    }

    /**
     * In this class, `loadListings` is the only place that implements this interface, using an
     * anonymous object for each request.
     */
    interface SearchLoadListener {
        fun onListingsAdded(list: ArrayList<AdapterEntity>)
        fun onServerEvent(serverSentEvent: ServerSentEvent)
        fun onError(e: Throwable?)
        fun onLoadFinished()
        fun onPriceFilterChanged(prices: FilterPriceItem)
        fun onFilterSelected(amenitiesInclude: List<String>, propertyStyles: List<String>)
    }

    /**
     * `requestCount` is raised once for each load that reaches the repository call.
     * `onFilterSelected` sets `appliedRequestCount` equal to it when it replaces the selection, so
     * a mismatch marks the first filter callback of a newer request.
     */
    var requestCount = 0
    var appliedRequestCount = 0
    /**
     * When true, an empty result sends `NoResults` instead of posting the empty-view state and
     * `ListReset`.
     */
    var showNoResultsHint: Boolean = false

    /**
     * Null until `fetchDiscount` completes. A nonzero value keeps a discount header on top and is
     * copied into listings that allow discounts.
     */
    private var welcomeDiscount: Float? = null
    var serverEvent: ServerSentEvent? = null
    /**
     * Holds the distance job launched by `onLoadFinished`, so the next load can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * `listingResults` holds every listing received for the request, kept sorted. `displayItems`
     * holds only the visible page: optional discount header, optional sort row, up to
     * `DISPLAY_PAGE_SIZE` listings and one paging row.
     */
    private val listingResults: ArrayList<AdapterEntity> = ArrayList()
    val displayItems: ArrayList<AdapterEntity> = ArrayList()
    val skeletonItems: List<ListingSkeletonItem> = listOf(
            ListingSkeletonItem(0), ListingSkeletonItem(1), ListingSkeletonItem(2))
    var priceFilter: FilterPriceItem = FilterPriceItem.DEFAULT

    val loadingFlag = MutableLiveData(false)
    /**
     * This is the same object as `loadingFlag`, so `onLoadFinished` reads the value that
     * `loadListings` and `updateDisplayPage` post.
     */
    val loadingFlagView: MutableLiveData<Boolean> = loadingFlag


    val refreshingFlag = MutableLiveData(false)
    val refreshingFlagView: LiveData<Boolean> = refreshingFlag

    /**
     * The first list holds amenity names and the second holds property styles, matching the
     * arguments of `onFilterSelected`.
     */
    private val selectedFilters = MutableLiveData(Pair(emptyList<String>(), emptyList<String>()))
    val selectedFiltersView: LiveData<Pair<List<String>, List<String>>> = selectedFilters

    private val resultCount = MutableLiveData<Int>()
    val resultCountView: LiveData<Int> = resultCount

    /**
     * Set when a load is scheduled and cleared after its 200 ms delay. Any `loadListings` call
     * inside that window returns without doing anything.
     */
    private val delayInProgress = AtomicBoolean(false)

    /**
     * Stays true until the first `onFilterSelected` callback, which always replaces the selection.
     */
    var isFirstLoad = true

    /**
     * Fetched on the first load and reused afterwards. It is only fetched again while the list is
     * still empty.
     */
    private val propertyStyleList = ArrayList<PropertyStyleApiEntity>()

    var topSearchHeader: TopSearchHeaderItem = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY

    /**
     * Starts in the initial pager state with a count of zero, so observers have values before any
     * load.
     */
    init {
        state.value = PagerState.Initial
        resultCount.value = 0
    }

    /**
     * Adjusts the leading rows after the discount changes. An existing header is updated when the
     * discount is nonzero and removed when it is null or zero. A missing header is added only for
     * a positive discount. For example, with a discount of 10 and rows `[Sort, L1…]`, the header
     * goes in at 0 and `ListItemInserted(0)` is sent.
     */
    private fun refreshDisplayItems() {
        if (displayItems.isNotEmpty() && displayItems.first() is SearchRegisterHeader) {
            if (welcomeDiscount != null && welcomeDiscount != 0F) {
                (displayItems.first() as SearchRegisterHeader).discount = welcomeDiscount ?: 0F
                sendAction(SearchListEvent.ListItemUpdated(0))
            } else {
                displayItems.removeAt(0)
                sendAction(SearchListEvent.ListItemRemoved())
            }
        } else if (welcomeDiscount != null && welcomeDiscount ?: 0F > 0F) {
            displayItems.add(0, SearchRegisterHeader(welcomeDiscount ?: 0f, userUtilService.userAuthorized()))
            sendAction(SearchListEvent.ListItemInserted())
        }

        // After `loadListings` clears `displayItems`, a discount that arrives before the first
        // page leaves the list empty, so the sort row is put back here at index 0, or at 1 when a
        // header is present.
        if (displayItems.none { it is SortTypeItem }) {
            val sortIndex = if (displayItems.firstOrNull() is SearchRegisterHeader) 1 else 0
            displayItems.add(sortIndex, topSearchHeader.filterData.sortTypeItem)
            sendAction(SearchListEvent.ListItemInserted(sortIndex))
        }

        // Listings already received get the discount here; later batches get it in
        // `onListingsAdded`. Items marked `noDiscounts` are left unchanged.
        if (welcomeDiscount != null && welcomeDiscount != 0F) {
            if (listingResults.any { it is ListingResultItem }) {
                listingResults.filterIsInstance<ListingResultItem>().forEach {
                    if (!it.noDiscounts) it.welcomeDiscount = welcomeDiscount ?: 0F
                }
            }
        }
    }

    /**
     * Builds a `select_item` event from the current header, the stay length between check-in and
     * check-out, and one item bundle. The bedroom count is added as the number of rooms.
     */
    fun trackItemSelected(listingResultItem: ListingResultItem) {

        val searchInfo = topSearchHeader

        val firebaseEventBundle = AnalyticsEvents.buildSearchBundle(searchInfo, userUtilService.userAuthorized()).apply {
            putString("item_list_id", "L001")
            putString("item_list_name", "Search results")
        }

        val days = daysBetween(searchInfo.checkIn, searchInfo.checkOut)

        val itemBundle = AnalyticsEvents.buildItemBundle(listingResultItem.apartmentHeader, days)
        firebaseEventBundle.putLong("number_of_rooms", listingResultItem.apartmentHeader.bedrooms.toLong())
        firebaseEventBundle.putParcelableArray("items", arrayOf(itemBundle))

        sendAction(FirebaseEvent("select_item", firebaseEventBundle))
    }

    /**
     * Two calls within 200 ms run only the first. The cancel below stops the previous distance
     * job, not an earlier load.
     */
    fun loadListings(reload: Boolean) {
        if (delayInProgress.get()) {
            Logger.verbose("isDelaying!")
            return
        }
        delayInProgress.set(true)

        loadJob?.cancel()
        viewModelScope.launch(block = safeBlock {
            Logger.verbose("load called, $topSearchHeader")
            // The results are cleared only after the delay, so the debounce window is the whole
            // 200 ms.
            delay(200)

            delayInProgress.set(false)

            // Both flags are lowered while old results are cleared and raised again after setup,
            // just before the repository request.
            loadingFlag.postValue(false)
            refreshingFlag.postValue(false)

            // Closes the stream kept from the previous request before its results are discarded.
            serverEvent?.close()
            listingResults.clear()
            displayItems.clear()
            resultCount.value = 0

            // Returns at once because the work runs in new coroutines, so the discount may land
            // before or after the first listings.
            fetchDiscount()

            // If this fetch returns nothing, the list stays empty and the next load tries again.
            if (propertyStyleList.isEmpty()) {
                propertyStyleList.addAll(searchRepository.getPropertyStyles())
            }

            state.value = PagerState.Initial

            loadingFlag.postValue(true)
            refreshingFlag.postValue(true)

            // For a reload, only the first non-empty batch rebuilds page 0 with `replace` set;
            // later batches only add data and update the count.
            var firstItem = false

            filterRepository.lastRegion = topSearchHeader.region.name

            ++requestCount

            // The repository result is a server-sent event stream, stored so the next load can
            // close it.
            postActionResultSilently(searchRepository.getSearchListings(topSearchHeader, propertyStyleList, object : SearchLoadListener {

                // The first callback of a request, or any callback with an empty list, replaces
                // the selection. Later callbacks for the same request narrow it to the
                // intersection. For example, selection `(["wifi","pool"], ["house"])` and incoming
                // `(["pool","gym"], ["house"])` give amenities `["pool"]`; because the size
                // dropped from 2 to 1, the sorted pair is posted.
                override fun onFilterSelected(amenitiesInclude: List<String>, propertyStyles: List<String>) {
                    // The first callback of a request, or one with an empty list, replaces the
                    // selection and records the current request as applied.
                    if (isFirstLoad || appliedRequestCount != requestCount || amenitiesInclude.isNullOrEmpty() || propertyStyles.isNullOrEmpty()) {
                        selectedFilters.postValue(Pair(amenitiesInclude, propertyStyles))
                        filterRepository.currentPropertyStyles = propertyStyles
                        appliedRequestCount = requestCount
                        isFirstLoad = false
                        return
                    }
                    // Only merge filters that belong to the latest request
                    if (appliedRequestCount != requestCount) {
                        return
                    }
                    // Nothing is merged while the LiveData holds no value.
                    val (allAmenitiesExc, allPropertiesExc) = selectedFilters.value ?: return

                    val uniqueAmenity = ArrayList<String>().apply {
                        addAll(amenitiesInclude.intersect(allAmenitiesExc).toSet().toList())
                    }

                    val uniqueProperty = ArrayList<String>().apply {
                        addAll(propertyStyles.intersect(allPropertiesExc).toSet().toList())
                    }

                    // A shrunken intersection is the only change posted. If both sizes match, the
                    // selection already equals the intersection and nothing is written.
                    if (uniqueAmenity.size != allAmenitiesExc.size || uniqueProperty.size != allPropertiesExc.size) {
                        uniqueAmenity.sort()
                        uniqueProperty.sort()
                        selectedFilters.postValue(Pair(uniqueAmenity, uniqueProperty))
                        filterRepository.currentPropertyStyles = uniqueProperty
                    }
                }

                // Each listing is copied with the current discount, or 0 when discounts are barred
                // or still unknown. The whole list is then re-sorted. Without reload, page 0 is
                // rebuilt after every non-empty batch with `replace` false, so only changed rows
                // are refreshed.
                override fun onListingsAdded(list: ArrayList<AdapterEntity>) {
                    Logger.verbose("load -> addListings, size = ${list.size}")
                    listingResults.addAll(list.map {
                        if (it is ListingResultItem) {
                            it.copy(welcomeDiscount = if (!it.noDiscounts) welcomeDiscount ?: 0F else 0F)
                        } else it
                    })
                    if (listingResults.size > 1) {
                        listingResults.sortWith(ScoreComparator<AdapterEntity>())
                    }
                    if (reload) {
                        if (!firstItem && list.isNotEmpty()) {
                            firstItem = true
                            updateDisplayPage(0, true)
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            updateDisplayPage(0, false)
                        }
                    }
                    // Posts the running total after each batch, not a final count.
                    resultCount.postValue(listingResults.size)
                }

                override fun onServerEvent(serverSentEvent: ServerSentEvent) {
                    serverEvent = serverSentEvent
                }

                // Keeps the existing price filter's points wherever the new point is 0, when both
                // lists have the same length. For example, old `[3,5,2]` and new `[0,7,0]` give
                // `[3,7,2]`. The new min and max are always taken. Lengths that differ leave an
                // empty point list. With no existing filter, `prices` is used as it is.
                override fun onPriceFilterChanged(prices: FilterPriceItem) {
                    priceFilter = topSearchHeader.filterData.priceItem?.let { filter ->
                        val count = arrayListOf<Int>()
                        if (filter.point.size == prices.point.size) {
                            prices.point.forEachIndexed { i, number ->
                                val value = number.toInt()
                                count.add(if (value == 0) filter.point[i].toInt() else number.toInt())
                            }
                        }
                        filter.copy(min = prices.min, max = prices.max, point = count)
                    } ?: prices
                }

                // An error view is shown only when nothing has loaded yet. Being offline is
                // checked before the exception type, and a null error while online posts no state.
                // The error is logged in every case.
                override fun onError(e: Throwable?) {

                    loadingFlag.postValue(false)
                    refreshingFlag.postValue(false)

                    if (listingResults.isEmpty()) {
                        if (!NetworkStateManager.isOnline()) {
                            state.postValue(PagerState.ErrorState(ErrorEmptyViewData.ErrorViewData(R.string.error_network_short_title)))
                        } else if (e != null) {
                            state.postValue(when (e) {
                                is IOException -> PagerState.ErrorState(ErrorEmptyViewData.ErrorViewData(R.string.error_title))
                                is TimeoutException -> PagerState.ErrorState(ErrorEmptyViewData.ErrorViewData(R.string.error_network_short_title))
                                else -> PagerState.ErrorState(ErrorEmptyViewData.ErrorStringViewData(e.message))
                            })
                        }

                    }
                    Logger.error(e)
                }

                // The loading flag is posted only when it is not already false.
                override fun onLoadFinished() {
                    if (loadingFlagView.value != false) {
                        loadingFlag.postValue(false)
                    }
                    refreshingFlag.postValue(false)


                    if (listingResults.isEmpty()) {
                        if (showNoResultsHint) {
                            actions.postValue(actionCommand(SearchListEvent.NoResults))
                        } else {
                            state.postValue(emptyState(R.string.empty_view_title,
                                    R.string.empty_view_description_search))

                            actions.postValue(actionCommand(SearchListEvent.ListReset))
                        }
                    } else {
                        // Distance calculation runs only for non-reload loads that show switch
                        // rows. Its job is stored so the next `loadListings` cancels it.
                        if (!reload) {
                            if (displayItems.any { it is SwitchResultItem }) {
                                loadJob = viewModelScope.launch(block = safeBlock {
                                    CalculateDistanceJob(displayItems, this@SearchResultViewModel, 0)(this)
                                })
                            }
                        }
                        // Reports a `view_item_list` event for at most the first three listing
                        // rows on screen, numbered from 1 in display order.
                        if (displayItems.isNotEmpty()) {
                            val itemList = ArrayList<ListingResultItem>()
                            for (i in displayItems.indices) {
                                if (displayItems[i] is ListingResultItem) {
                                    itemList.add(displayItems[i] as ListingResultItem)
                                }
                                if (itemList.size >= 3) break
                            }

                            val searchInfo = topSearchHeader

                            val firebaseEventBundle = AnalyticsEvents.buildSearchBundle(searchInfo, userUtilService.userAuthorized()).apply {
                                putString("item_list_id", "L001")
                                putString("item_list_name", "Search results")
                            }

                            val bundles = ArrayList<Bundle>().apply {
                                itemList.forEachIndexed { index, itemResult ->
                                    val days = daysBetween(itemResult.checkIn, itemResult.checkOut)
                                    val b = AnalyticsEvents.buildItemBundle(itemResult.apartmentHeader, days)
                                    // `index + 1.toLong()` adds an `Int` to a `Long`, giving a
                                    // 1-based `Long` position.
                                    b.putLong("index", index + 1.toLong())

                                    add(b)
                                }
                            }.take(3)

                            firebaseEventBundle.putParcelableArray("items", bundles.toTypedArray())

                            actions.postValue(actionCommand(FirebaseEvent("view_item_list", firebaseEventBundle)))
                        }
                    }
                }
            })) { serverSentEvent -> serverEvent = serverSentEvent }
        })
    }

    /**
     * Anonymous users get the default discount and signed-in users get their own. Both paths store
     * the value and refresh the header rows.
     */
    fun fetchDiscount() {
        if (!userUtilService.userAuthorized()) {
            viewModelScope.launch {
                postActionResultSilently(searchRepository.getDiscountDefault()) {
                    welcomeDiscount = it?.toFloat()
                    refreshDisplayItems()
                }
            }
        } else {
            viewModelScope.launch {
                postActionResultSilently(searchRepository.getDiscount()) {
                    welcomeDiscount = it?.toFloat()
                    refreshDisplayItems()
                }
            }
        }
    }

    /**
     * A header equal to the current one triggers a load only while no results are held.
     */
    fun setTopFilter(topFilter: TopSearchHeaderItem, reload: Boolean) {
        if (topSearchHeader != topFilter || listingResults.isEmpty()) {
            topSearchHeader = topFilter
            loadListings(reload)
        }
    }

    /**
     * Keeps up to two leading rows: the first row if it is the header or the sort row, and the
     * second row if it is the sort row. It then adds up to 25 listings starting at `page * 25`,
     * plus a paging row with the page count rounded up. For example, 60 results on page 2 give
     * items 50 to 59 and a count of 3. The do-while always reads one item, so `listingResults`
     * must hold index `page * 25`.
     */
    fun updateDisplayPage(page: Int, replace: Boolean) {
        Logger.tag("SEARCH_SORT").verbose("updateData")
        val list: MutableList<AdapterEntity> = ArrayList()

        if (displayItems.isNotEmpty() && (displayItems.first() is SearchRegisterHeader || displayItems.first() is SortTypeItem)) {
            list.add(displayItems.first())
        }

        if (displayItems.size > 1 && displayItems[1] is SortTypeItem) {
            list.add(displayItems[1])
        }

        //Add new items
        var itemIndex = page * DISPLAY_PAGE_SIZE
        var count = 0
        do {
            list.add(listingResults[itemIndex])
            itemIndex++
        } while (++count < DISPLAY_PAGE_SIZE && itemIndex < listingResults.size)
        //addOne pagination button
        list.add(SearchPagingItem(
                if (listingResults.size % DISPLAY_PAGE_SIZE == 0) listingResults.size / DISPLAY_PAGE_SIZE else listingResults.size / DISPLAY_PAGE_SIZE + 1, page))
        // With equal lengths and no `replace`, rows are patched in place. Header, sort and paging
        // rows each send `ListItemUpdated`. Listing rows are compared by listing id, and switch
        // rows by their first and last apartment ids. Changed or retyped rows are replaced, and
        // one `RangeChanged` runs from the first changed row to the end.
        if (list.size == displayItems.size && !replace) {
            var start = -1
            for ((i, item) in list.withIndex()) {
                if (item.javaClass == displayItems[i].javaClass) {
                    if (item is SearchPagingItem || item is SearchRegisterHeader || item is SortTypeItem) {
                        displayItems[i] = item
                        actions.postValue(actionCommand(SearchListEvent.ListItemUpdated(i)))
                    }
                    if (item is ListingResultItem) {
                        val resultItem = displayItems[i] as ListingResultItem
                        if (resultItem.apartmentHeader.listingId != item.apartmentHeader.listingId) {
                            displayItems[i] = item
                            if (start == -1) start = i
                        }
                    }
                    if (item is SwitchResultItem) {
                        val resultItem = displayItems[i] as SwitchResultItem

                        if (!(
                                        resultItem.firstApartment().apartmentHeader.listingId == item.firstApartment().apartmentHeader.listingId &&
                                                resultItem.lastApartment().apartmentHeader.listingId == item.lastApartment().apartmentHeader.listingId
                                        )) {
                            displayItems[i] = item
                            if (start == -1) start = i
                        }
                    }
                } else {
                    displayItems[i] = item
                    if (start == -1) start = i
                }
            }
            // No listing, switch or retyped row changed, so no range event is sent.
            if (start == -1) return
            actions.postValue(actionCommand(SearchListEvent.RangeChanged(start, displayItems.size - 1)))
        } else {
            // A different length or `replace` set swaps the whole list, lowers the loading flag
            // and sends `ListReset`.
            displayItems.clear()
            displayItems.addAll(list)
            loadingFlag.postValue(false)
            actions.postValue(actionCommand(SearchListEvent.ListReset))
        }
    }
}
