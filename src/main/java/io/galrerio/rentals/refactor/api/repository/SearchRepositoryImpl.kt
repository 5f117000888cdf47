/*
 * Builds search and home-page data for the rental app from the search, cache and geo services, and
 * maps the responses into adapter entities. Every suspend method except getPropertyStyles runs
 * inside safeApiCall on the injected dispatcher, so the service calls and mapping happen off the
 * caller's thread and come back wrapped in a ResultWrapper. Apartment search streams results as
 * server-sent events: getSearchListings builds a GET request from the search body and opens the
 * stream. A listener then parses each message and pushes listings, price histograms and filters
 * back through SearchResultViewModel.SearchLoadListener until an "EOF" message arrives. Image
 * helpers build their URLs by appending fixed file names to baseUrl.
 */
package io.galrerio.rentals.refactor.api.repository

import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import com.karta.R
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.data.dao.TopSearchListingDao
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.FilterMapping
import io.galrerio.rentals.refactor.api.mapping.SearchMapping
import io.galrerio.rentals.refactor.api.request.DirectionRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.SearchBodyType
import io.galrerio.rentals.refactor.api.response.DirectionApiResponse
import io.galrerio.rentals.refactor.api.response.SearchFilterApiResponse
import io.galrerio.rentals.refactor.api.response.SearchPricesApiResponse
import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.listing.ListingListMultipleApiResponse
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.DestinationHeader
import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.ListingItemBig
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.search.HomePageHostItem
import io.galrerio.rentals.refactor.data.search.HomePageHowWorks
import io.galrerio.rentals.refactor.data.search.HomePagePerfectDestinationsHeader
import io.galrerio.rentals.refactor.data.search.HomePageTopItem
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import logging.Timber
import network.BaseUrls
import app.profile.settings.UserUtilService
import app.viewmodel.SearchResultViewModel

/**
 * Implements three repository interfaces with one object. The dispatcher defaults to
 * Dispatchers.IO and is used for every safeApiCall.
 */
class SearchRepositoryImpl(
    private val searchApiService: SearchApiService,
    private val cacheApiService: CacheApiService,
    private val geoApiService: GeoApiService,
    private val topSearchListingDao: TopSearchListingDao,
    private val userUtilService: UserUtilService,
    private val oksse: OkSse,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SearchRepository, DestinationRepository, SearchListingRepository {

    /**
     * Lazily built by the price branch of the stream listener on the first price message, then
     * reused for later messages and later searches.
     */
    var moshiAdapter: JsonAdapter<SearchPricesApiResponse>? = null
    /**
     * Lazily built on the first listing message. Unlike the price adapter, it registers
     * Rfc3339DateJsonAdapter so that Date fields in listings can be parsed.
     */
    var moshiAdapter2: JsonAdapter<ListingListMultipleApiResponse>? = null

    /**
     * Common prefix for every image URL this repository returns. File names are appended directly,
     * so it must keep its trailing slash.
     */
    val baseUrl = "https://app.example/images/android/"

    override fun getHeroImage(): HomePageTopItem {
        // nextInt(0, 5) excludes the upper bound, so it yields 0 to 4 and each of the five hero
        // images is equally likely. For example, a roll of 4 falls to the else branch and picks
        // image 5.
        val imageName = when(Random.nextInt(0, 5)) {
            0 -> "Hero_image_1.webp"
            1 -> "Hero_image_2.webp"
            2 -> "Hero_image_3.webp"
            3 -> "Hero_image_4.webp"
            else -> "Hero_image_5.webp"
        }
        // The returned top item always starts with the switch turned on.
        return HomePageTopItem(
            switchState = true,
            imageUrl = "$baseUrl$imageName"
        )
    }

    /**
     * Checked maps to the "on" image and unchecked to the "off" image, both under baseUrl.
     */
    override fun getSwitchAvailabilityImage(isChecked: Boolean): String {
        return "$baseUrl${if (isChecked) "switch_property_on.jpg" else "switch_property_off.jpg"}"
    }

    /**
     * Checked selects switch_price2 and unchecked selects switch_price1.
     */
    override fun getSwitchPriceImage(isChecked: Boolean): String {
        return "$baseUrl${if (isChecked) "switch_price2.jpg" else "switch_price1.jpg"}"
    }

    //Destinations for search field
    override suspend fun getDestinations(region: String): ResultWrapper<DestinationItem> = safeApiCall(dispatcher) {
        // The locale is read inside the safeApiCall block, so the mapping uses the language in
        // effect at call time.
        val language = userUtilService.getLanguage()
        // Asks the service for at most one match. first() throws inside the safeApiCall block if
        // the service returns no match, so there is no empty result.
        val response = searchApiService.searchRegion(region, 1)
        SearchMapping.fromApiToModel(response.list.first(), language.localeAndroid)
    }

    //Destinations for destinations list
    override suspend fun getDestinations(
        recent: Boolean,
        region: String,
        limit: Int,
        addPerfectDestinations: Boolean,
        recentLimit: Int?,
    ): ResultWrapper<List<AdapterEntity>> = safeApiCall(dispatcher) {
        // Entries are appended in order: search matches or recent regions first, then the optional
        // trending header and its items.
        val list = mutableListOf<AdapterEntity>()
        val language = userUtilService.getLanguage()

        // A non-blank region text takes priority. Recent regions are fetched only when the text is
        // blank, the user is authorized and recent is true. Otherwise nothing is added before the
        // trending section.
        if (region.isNotBlank()) {
            // The limit applies only to this region search, not to the recent or trending lists.
            val searchResponse = searchApiService.searchRegion(region, limit)

            list.addAll(searchResponse.list.map {
                SearchMapping.fromApiToModel(
                    it, language.localeAndroid
                )
            })
        } else if (userUtilService.userAuthorized() && recent) {
            val searchResponse = searchApiService.searchRecentRegion()
            // Recent entries that map to null are dropped before the limit is applied.
            val recentItems = searchResponse.list.mapNotNull {
                SearchMapping.fromApiToModel(
                    it
                )
            }

            // A null or non-positive recentLimit keeps every recent entry. For example, with 5
            // recent regions, recentLimit 3 adds the first 3, while recentLimit 0 adds all 5.
            if (recentLimit != null && recentLimit >= 1) {
                list.addAll(recentItems.take(recentLimit))
            } else {
                list.addAll(recentItems)
            }
        }

        // The trending section is added even when the lists above are empty, and it is sorted by
        // each entity's priority field.
        if (addPerfectDestinations) {
            list.add(DestinationHeader(R.string.destinations_trending))
            val searchListingResponse = cacheApiService.searchTop()
            list.addAll(SearchMapping.fromApiToModel(searchListingResponse, language.localeAndroid, true).sortedBy { it.priority })
        }
        list
    }

    override suspend fun getDirection(
        from: LocationItem,
        to: LocationItem,
    ): ResultWrapper<Pair<Float?, Float?>> =
        safeApiCall(dispatcher) {
            // The request body holds exactly two points, origin first and destination second.
            val body = DirectionRequestBody(listOf(LocationApiEntity(from.lat, from.lon), LocationApiEntity(to.lat, to.lon)))
            val searchResponse = geoApiService.getDirections(body)
            // Returns the duration of the first driving route and the first walking route. Either
            // one is null when the service returns no route for that mode.
            Pair(searchResponse.driving.routes.firstOrNull()?.duration, searchResponse.walking.routes.firstOrNull()?.duration)
        }

    override suspend fun getDiscount(): ResultWrapper<Float> =
        safeApiCall(dispatcher) {
            val discountResponse = searchApiService.getDiscounts()
            // Picks the first discount whose name equals "welcome", ignoring case. When there is
            // none, the result is 0.
            discountResponse.discounts_availability.find { it.name.equals("welcome", true) }?.percentage ?: 0.0f
        }

    override suspend fun getDiscountDefault(): ResultWrapper<Float> =
        safeApiCall(dispatcher) {
            val discountResponse = searchApiService.getDiscountDefault()
            // Same lookup as getDiscount, but against the default public discounts, and it also
            // requires the entry to be active. If nothing matches, the result is 0.
            discountResponse.public_discounts.find { it.discount_name.equals("welcome", true) && it.active }?.percentage ?: 0.0f
        }

    //Property styles
    override suspend fun getPropertyStyles(): List<PropertyStyleApiEntity> {
        // Not wrapped in safeApiCall, so a service failure reaches the caller as an exception.
        return cacheApiService.getPropertyStyles().list
    }

    //Search listing
    override suspend fun getSearchSwitches(
        topSearchItem: TopSearchHeaderItem,
        cursorEntity: CursorItem,
    ): ResultWrapper<PagerResult> = safeApiCall(dispatcher) {

        val checkIn = topSearchItem.checkIn
        val checkOut = topSearchItem.checkOut
        Timber.debug("We load try load switches $checkIn to  $checkOut items")
        // The SWITCH body type with the caller's cursor selects the switch search and the page to
        // load.
        val body = RequestBodyUtils.createSearchBody(topSearchItem, SearchBodyType.SWITCH, cursorEntity)
        val searchResponse = searchApiService.searchSwitches(body)
        // Property styles are fetched once per page and shared by the mapping of every result
        // item.
        val searchStyles = cacheApiService.getPropertyStyles()
        // Each result carries its own list of segments. A direction is requested between the
        // location of the first segment and the last, one item at a time.
        val itemList = searchResponse.list.map {
            var direction: DirectionApiResponse? = null
            try {
                direction = geoApiService.getDirections(
                    DirectionRequestBody(
                        listOf(
                            it.list.first().location!!,
                            it.list.last().location!!
                        )
                    )
                )
            } catch (e: Exception) {
                // A failed direction lookup for one item is logged and leaves direction null, so
                // that item is still mapped and the page still loads.
                Timber.warn("Error when getting direction ${e.message}")
            }
            SearchMapping.fromApiToModel(it, direction, searchStyles.list, userUtilService.getLanguage().localeAndroid)
        }
        // The response pager is mapped so the caller can request the next page.
        PagerResult(itemList, CommonMapping.fromApiToModel(searchResponse.pager))
    }

    override suspend fun getSearchListings(
        topSearchItem: TopSearchHeaderItem,
        propertyStyles: List<PropertyStyleApiEntity>,
        listener: SearchResultViewModel.SearchLoadListener,
    ): ResultWrapper<out ServerSentEvent> = safeApiCall(dispatcher) {

        // Listings always start from the empty cursor, and the APARTMENT type selects the plain
        // listing search.
        val body = RequestBodyUtils.createSearchBody(topSearchItem, SearchBodyType.APARTMENT, CursorItem.CURSOR_ENTITY_EMPTY)

        // The body's GET path is appended directly to the API base URL.
        val request = Request.Builder().url("${BaseUrls.api}${body.requestGET}").build()

        Timber.tag("SearchRepositoryImplReq").debug("request -> $request")
        // Every callback runs on the stream's own thread, not inside safeApiCall, so events are
        // reported through the listener and not through the returned ResultWrapper.
        val listenerSse = object : ServerSentEvent.Listener {

            override fun onOpen(sse: ServerSentEvent, response: Response) {
                // Hands the open stream to the listener so the caller holds a reference to it.
                listener.onServerEvent(sse)
            }

            override fun onMessage(sse: ServerSentEvent?, id: String?, type: String?, data: String?) {
                try {
                    Timber.debug("Oksse: onMessage, size = ${data?.length}")

                    // The server ends the stream with the JSON string "EOF", quotes included. This
                    // closes the stream and signals that loading has finished.
                    if (data == "\"EOF\"") {
                        sse?.close()
                        listener.onLoadFinished()
                    } else {
                        try {
                            // One message may carry several sections. Each key check below is
                            // independent, so a message with both listing and price keys triggers
                            // both callbacks.
                            data?.let { dt ->
                                val dataJSON = JSONObject(dt)
                                if (dataJSON.has("listing")) {
                                    if (dataJSON.getJSONArray("listing").length() > 0) {
                                        Timber.warn(dataJSON.getJSONArray("listing").get(0).toString())
                                    }
                                    if (moshiAdapter2 == null) {
                                        moshiAdapter2 = Moshi.Builder().add(
                                            Date::class.java, Rfc3339DateJsonAdapter()).add(KotlinJsonAdapterFactory()).build().adapter(ListingListMultipleApiResponse::class.java)
                                    }
                                    // Deserializes the whole message text, not just the listing
                                    // array.
                                    val listingResponse = moshiAdapter2!!.fromJson(dt)
                                    listingResponse?.let { response ->
                                        Timber.debug("Listings size: %s", response.listing.size)

                                        // Items with a switched value map to switch models using
                                        // only the promo code. Other items also get the check-in
                                        // and check-out dates. Items that map to null are dropped.
                                        val items = response.listing.mapNotNull {
                                            if (it.switched != null) {
                                                SearchMapping.fromApiToSwitchModel(it, propertyStyles, userUtilService.getLanguage().localeAndroid, topSearchItem.promoCode)
                                            } else {
                                                SearchMapping.fromApiToModel(it, propertyStyles, userUtilService.getLanguage().localeAndroid,  topSearchItem.checkIn, topSearchItem.checkOut, topSearchItem.promoCode)
                                            }
                                        }
                                        listener.onListingsAdded(ArrayList<AdapterEntity>(items))
                                    }
                                }

                                // Price data is handled only when all four keys (min, max, total
                                // and histogram) are present.
                                if (dataJSON.has("min") && dataJSON.has("max") && dataJSON.has("total") && dataJSON.has("histogram")) {
                                    if (moshiAdapter == null) {
                                        moshiAdapter = Moshi.Builder()
                                        .add(KotlinJsonAdapterFactory())
                                        .build()
                                        .adapter(SearchPricesApiResponse::class.java)
                                    }
                                    val pricesResponse = moshiAdapter!!.fromJson(dt)
                                    pricesResponse?.let { response ->
                                        val priceFilter = FilterMapping.fromApiPriceFilterToModel(response)

                                        Timber.debug("Prices min=${response.min}  max=${response.max}  total=${response.total}  size: %s", response.histogram.size)
                                        listener.onPriceFilterChanged(priceFilter)
                                    }
                                }

                                // The result of this check is not used.
                                dataJSON.has("ids")

                                if (dataJSON.has("error")) {
                                    Timber.warn(dataJSON.getString("error"))
                                }

                                // This adapter is built again for each filter message rather than
                                // cached in a field.
                                if (dataJSON.has("amenities_include")) {
                                    val responseFilter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SearchFilterApiResponse::class.java).fromJson(dt)
                                    // Passes the included amenities and the property styles to the
                                    // listener as two separate filter lists.
                                    responseFilter?.let { resp ->
                                        listener.onFilterSelected(FilterMapping.fromApiToFilter(resp.amenities_include), FilterMapping.fromApiToFilter(resp.property_styles))
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            // A malformed JSON message is only printed. The stream stays open and
                            // the listener is not told.
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    // Any other failure during parsing or mapping closes the stream and reports
                    // the exception to the listener.
                    sse?.close()
                    e.printStackTrace()
                    listener.onError(e)
                }
            }

            override fun onComment(sse: ServerSentEvent, comment: String?) {}

            override fun onPreRetry(sse: ServerSentEvent, originalRequest: Request?): Request? {
                // Retries reuse the original request unchanged.
                return originalRequest!!
            }

            override fun onRetryTime(sse: ServerSentEvent, milliseconds: Long): Boolean {
                return false
            }

            override fun onRetryError(sse: ServerSentEvent, throwable: Throwable, response: Response?): Boolean {
                // Retry errors are forwarded to the listener before the callback returns false.
                listener.onError(throwable)
                return false
            }

            override fun onClosed(sse: ServerSentEvent) {
                Timber.debug("Oksse: onClosed")
            }
        }
        // The created stream is the success value of the ResultWrapper. Results arrive later
        // through listenerSse.
        oksse.newServerSentEvent(request, listenerSse)
    }

    override fun getSwitchCarouselIMages(): List<Pair<Int, String>> {
        val list = mutableListOf<Pair<Int, String>>()
        // Builds four pairs, each pairing a caption resource with its image. For example, i = 2
        // gives switch_landing_carousel2 with switch_carousel2.jpg.
        for (i in 1..4) {
            val textResource = when(i) {
                1 -> R.string.switch_landing_carousel1
                2 -> R.string.switch_landing_carousel2
                3 -> R.string.switch_landing_carousel3
                else -> R.string.switch_landing_carousel4
            }
            list.add(Pair(
                textResource, "${baseUrl}" + "switch_carousel$i.jpg"
            ))
        }
        return list
    }

    override suspend fun getTopSearch(): ResultWrapper<List<AdapterEntity>> = safeApiCall(dispatcher) {
        val list = mutableListOf<AdapterEntity>()
        val language = userUtilService.getLanguage()
        val responseTopSearch = cacheApiService.searchTop()
        // Unlike the trending list in getDestinations, these entities keep the service's order and
        // are not sorted by priority.
        val topSearchList = SearchMapping.fromApiToModel(responseTopSearch, language.localeAndroid, true)
        // The header and listings appear only when there are top searches.
        if (topSearchList.isNotEmpty()) {
            list.add(HomePagePerfectDestinationsHeader())
            topSearchList.forEachIndexed { index, entity ->
                if (index == 0) {
                    // The first top search is shown as a large card built from its region, main
                    // photo and base price. The remaining entries are added unchanged.
                    list.add(ListingItemBig(regionItem = entity.regionItem, mainPhoto = entity.mainPhoto, basePriceUsd = entity.basePriceUsd))
                } else list.add(entity)
            }
        }
        // The host and how-it-works items are appended even when there are no top searches.
        list.add(HomePageHostItem("${baseUrl}bg_homepage_becomehost_old.jpg"))
        list.add(HomePageHowWorks())
        list
    }


}
