/*
 * Builds the data behind the apartment screens: chat side panels, listing details and previews,
 * host reservation details, payment and switch estimates (a stay split over two listings), similar
 * listings, promo codes and share links. Each method calls the listing, trip, search, geo or
 * profile API services, reads cached property styles, amenities and bedroom types, and passes the
 * responses through the mapping objects. Most public methods wrap a private builder in safeApiCall
 * on the injected dispatcher, while getApartmentDetails emits its result through a channelFlow.
 * Visit calls are delegated to a VisitRepositoryImpl built from the same user and listing
 * services. The mapping locale is read again from the user's chosen language on every use.
 */
package io.galrerio.rentals.refactor.api.repository

import android.content.Context
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import android.net.Uri
import app.calendar.util.dateAfterDays
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.getErrorResultWrapper
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.SearchRequestBody
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.booking.DiscountDetails
import io.galrerio.rentals.refactor.data.booking.DiscountInformation
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentFooterItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentItem
import io.galrerio.rentals.refactor.data.inbox.InboxApartmentItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsPreviewDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import io.galrerio.rentals.refactor.utils.format
import io.galrerio.rentals.refactor.utils.formatTimeMillis
import io.galrerio.rentals.refactor.utils.parseDateIso
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import network.BaseUrls
import app.chat.ChatApartmentDetailsData
import app.calendar.util.firstDayOfMonth
import io.galrerio.rentals.refactor.utils.firstDayOfMonth
import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import app.calendar.util.nextMonth
import io.galrerio.rentals.refactor.utils.nextMonth
import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.mapping.SearchMapping
import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.listing.OfferApiBody
import io.galrerio.rentals.refactor.api.request.listing.SwitchOfferApiBody
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.HotelType
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import logging.AppLogger as AppLog
import java.util.Calendar

/**
 * Every service is injected, so the repository holds no state of its own besides the Device
 * helper. The dispatcher defaults to Dispatchers.IO and is passed to every safeApiCall and to
 * flowOn. It can be replaced, for example in tests.
 */
class ApartmentRepositoryImpl(
    internal val ctx: Context,
    internal val userUtilService: UserUtilService,
    internal val cacheApiService: CacheApiService,
    internal val listingApiService: ListingApiService,
    internal val geoApiService: GeoApiService,
    internal val tripApiService: TripApiService,
    internal val searchApiService: SearchApiService,
    internal val profileApiService: ProfileApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ApartmentRepository, VisitRepository by VisitRepositoryImpl(userUtilService, listingApiService) {

    /**
     * Created once per repository. Because currentLocale is a getter, a language change in the app
     * reaches later mappings without rebuilding the repository.
     */
    internal val device = Device()

    /** The device settings the mapping reads: the locale of the language chosen in the app. */
    internal inner class Device {
        // A computed property, not a stored one: each read calls userUtilService.getLanguage()
        // again.
        val currentLocale: String get() = userUtilService.getLanguage().localeAndroid
    }

    /**
     * Loads everything the chat side panel shows and returns it raw; exceptions propagate, and
     * getChatDetails is the wrapper that turns them into a result. The steps run in order: cached
     * dictionaries, then calendar and cancellation data for this month, then the trip aggregation,
     * then reservation and payment rows chosen by the aggregation's sidebar value. Only the visit
     * branch fills switchDetails and only the package branch fills switchLastData; every other
     * field of the result is filled on every path.
     */
    suspend fun getChatDetailsData(
        chatItem: ChatItem,
        topSearchHeaderItem: TopSearchHeaderItem?,
    ): ChatApartmentDetailsData {
        AppLog.verbose("Try calc trip aggregation for chat $chatItem, you are ${chatItem.chatTypeName}")

        // Picks the guest side of the conversation: with HOST it is the chat's other user, with
        // GUEST it is the signed-in account. This id is sent as guestId to the aggregation and as
        // account_id to the estimates. The when has no else, so a new AccountType value would stop
        // it compiling.
        val accId = when (chatItem.chatType) {
            AccountType.HOST -> chatItem.user.accountId
            AccountType.GUEST -> userUtilService.getCurrentUser().account_id
        }

        // Read once here and reused by every mapping below; each response exposes its entries
        // through .list.
        val propertyStyles = cacheApiService.getPropertyStyles()
        val amenities = cacheApiService.getAmenities()
        val beds = cacheApiService.getBedroomTypes()

        // The window runs from today to the first day of next month. Called on the 20th, it covers
        // the rest of this month; called on the 1st, it covers almost a whole month.
        val currentDate = Calendar.getInstance().time
        val checkin = currentDate.formatDateIso()
        val endMonth = currentDate.nextMonth().firstDayOfMonth().formatDateIso()

        // Calendar and cancellation data for the same window; both only feed fromApiToRules below.
        val calendar = listingApiService.listingsCalendarInfo(
            id = chatItem.listingId,
            from = checkin,
            to = endMonth,
        )
        val cps = listingApiService.listingCpInfo(
            id = chatItem.listingId,
            from = checkin,
            to = endMonth,
        )
        // The aggregation carries the listing info, the sidebar kind and, depending on it, the
        // offers, packages, trips, visits, pages and guest used below.
        val data = tripApiService.getTripAggregation(
            listingId = chatItem.listingId,
            guestId = accId
        )

        // The `!!` throws when the review mapping returns null for the host. Inside getChatDetails
        // that exception fails the whole call.
        val host = ApartmentHostGuestItem.parser(ReviewMapping.fromGuestApiToModel(data.info.host)!!)
        // Rules come from the aggregation's main listing. They are reused unchanged for the switch
        // listings and the package listing further down.
        val rules = ListingMapping.fromApiToRules(
            calendar, cps, null, data.info.amenities, amenities.list, null,
            HotelType.parseToHotelType(data.info.listing_id),
            device.currentLocale
        )
        // A var because the estimate branches replace it with copies carrying the estimate's
        // price. The ownership flag is true when the signed-in account is the listing's host_id.
        var apartment = ListingMapping.fromApiToApartment(
            data.info,
            host,
            rules,
            propertyStyles.list,
            userUtilService.getCurrentUser().account_id == data.info.host_id,
            null,
            beds.list,
            null
        )

        AppLog.verbose("sidebar - ${data.sidebar}")
        // Reservation of the last trip of the current package, filled for the package sidebar only
        var reservation2: ReservationsItemData? = null
        // Picks the reservation card for the sidebar kind; any kind not listed here gives null.
        // For offers it is the first offer, for packages the first trip of the chosen package, and
        // for trips the chosen trip.
        val reservation: ReservationsItemData? = when (data.sidebar) {
            "sidebar_offer" -> data.offers?.firstOrNull()?.let {
                TripMapping.fromApiToReservationsItemModel(it)
            }

            "sidebar_package" -> {
                // A missing index means the first package. With packages of size 2, index 2 or -1
                // gives null, and index 1 gives the second package.
                val packageIndex = data.packageIndex ?: 0
                val packages = data.packages
                if (packages == null || packages.size <= packageIndex || packageIndex == -1) null
                else {
                    // reservation2 takes the package's last trip and the returned value its first.
                    // With a one-trip package both come from the same trip.
                    reservation2 = TripMapping.fromApiToReservationsItemModel(packages[packageIndex].trips.last())
                    TripMapping.fromApiToReservationsItemModel(packages[packageIndex].trips.first())
                }
            }

            "sidebar_trip" -> {
                // The same index rules as packages: null means 0, and -1 or an index past the end
                // gives no reservation.
                val tripIndex = data.tripIndex ?: 0
                val trips = data.trips
                if (trips == null || trips.size <= tripIndex || tripIndex == -1) null
                else TripMapping.fromApiToReservationsItemModel(trips[tripIndex])
            }

            else -> null
        }
        var switchDetails: SwitchDetailsItem? = null
        var switchLastData: ChatSwitchLastData? = null

        // Builds the adapter rows of the side panel for each sidebar kind; unknown kinds show no
        // rows.
        val payments: List<AdapterEntity> = when (data.sidebar) {
            "sidebar_no_info",
            "sidebar_undefined" -> {
                // Estimates the stay from the header search, or from the empty search when none is
                // given, with empty dates and occupancy. Any failure is logged and becomes null,
                // so the panel still loads without a price.
                val estimate = try {
                    listingApiService.estimatePayment(
                        OfferApiBody.parser(
                            account_id = accId,
                            listingId = chatItem.listingId,
                            dates = "",
                            base_occupancy = "",
                            search = topSearchHeaderItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY,
                            is_net_display = false
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLog.warn("Error load estimate $Unit")
                    null
                }

                // A successful estimate moves the offer's sx and vid into the header and replaces
                // the payment with the offer's rate price and promo code status.
                estimate?.let {
                    apartment = apartment.copy(
                        apartmentHeader = apartment.apartmentHeader.copy(
                            sx = estimate.offer.sx,
                            vid = estimate.offer.vid,
                        ),
                        payment = ApartmentPaymentData.parser(
                            estimate.offer.rate_price,
                            apartment.apartmentHeader.isExpedia(),
                            estimate.promocode
                        )
                    )
                }

                TripMapping.fromApiToVisitChatDetails(
                    ctx,
                    chatItem,
                    data.info,
                    topSearchHeaderItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY,
                    estimate,
                    propertyStyles.list,
                    device.currentLocale
                )
            }

            "sidebar_offer" -> {
                // Uses the same first offer the reservation card was mapped from.
                TripMapping.fromApiToOfferChatDetails(
                    ctx,
                    chatItem,
                    data.info,
                    data.offers!!.first(),
                    propertyStyles.list,
                    device.currentLocale,
                )
            }

            "sidebar_visit" -> {
                // The first visit's search is used for the single-listing estimate below when no
                // switch can be built.
                val simpleSearch = CommonMapping.fromVisitApiToModel(data.visits!!.first().search)
                // The visit is treated as a switch only when it has at least two entries and the
                // pages map holds both the first and the last listing. With three entries, only
                // the first and last are used and the middle one is ignored.
                if (
                    data.visits.first().list != null &&
                    data.visits.first().list!!.size > 1 &&
                    data.pages.containsKey(data.visits.first().list!!.last().listing_id) &&
                    data.pages.containsKey(data.visits.first().list!!.first().listing_id)
                ) {
                    val firstData =
                        CommonMapping.fromVisitApiToModel(data.visits.first().list!!.first().search)
                    val secondData =
                        CommonMapping.fromVisitApiToModel(data.visits.first().list!!.last().search)
                    AppLog.verbose("visitdata -> $firstData \ndata2 = $secondData")
                    val estimate = try {
                        // The switch happens on the first entry's departure, or now when it has
                        // none. The search spans from the first entry's arrival to the last
                        // entry's departure. Both host ids are passed as null.
                        val switchEstimate = tripApiService.calculateSwitchEstimate(
                            SwitchOfferApiBody.parser(
                                data.visits.first().list!!.first().listing_id,
                                data.visits.first().list!!.last().listing_id,
                                data.visits.first().list!!.first().sx,
                                data.visits.first().list!!.last().sx,
                                data.visits.first().list!!.first().vid,
                                data.visits.first().list!!.last().vid,
                                data.visits.first().list!!.first().search.getDeparture()
                                    ?: Calendar.getInstance().time,
                                simpleSearch.copy(
                                    checkIn = data.visits.first().list!!.first().search.getArrival(),
                                    checkOut = data.visits.first().list!!.last().search.getDeparture()
                                ),
                                userUtilService.getCurrentUser().account_id,
                                null,
                                null
                            )
                        )
                        // A switch estimate without a price gives a null estimate, the same as a
                        // failed request.
                        switchEstimate.price?.let {
                            ApartmentPaymentData.parser(
                                it,
                                data.visits.first().list!!.first().listing_id.isExpedia(),
                                switchEstimate.promocode
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLog.warn("Error load estimate switch $Unit")
                        null
                    }

                    // The first stay is the first entry's own dates. The second runs from the
                    // first entry's departure to the last entry's departure: with day 1 to day 5
                    // and a last departure on day 9, the second stay is day 5 to day 9.
                    val firstCheckIn = data.visits.first().list!!.first().search.arrival
                    val firstCheckOut = data.visits.first().list!!.first().search.departure
                    AppLog.verbose("first checkin -> $firstCheckIn   out -> $firstCheckOut")

                    val secondCheckIn =
                        data.visits.first().list!!.first().search.departure
                    val secondCheckOut =
                        data.visits.first().list!!.last().search.departure
                    AppLog.verbose("second checkin -> $secondCheckIn   out -> $secondCheckOut")

                    // The containsKey checks in the condition above ensure both pages exist for
                    // these `!!` lookups.
                    val listing1 = data.pages[
                        data.visits.first().list!!.first().listing_id
                    ]!!.info
                    val search1 = SearchMapping.fromApiToModel(
                        listing1,
                        propertyStyles.list,
                        device.currentLocale,
                        data.visits.first().list!!.first().search.getArrival(),
                        data.visits.first().list!!.first().search.getDeparture(),
                    )

                    val listing2 = data.pages[
                        data.visits.first().list!!.last().listing_id
                    ]!!.info
                    // The dates match the second stay logged above.
                    val search2 = SearchMapping.fromApiToModel(
                        listing2,
                        propertyStyles.list,
                        device.currentLocale,
                        data.visits.first().list!!.first().search.getDeparture(),
                        data.visits.first().list!!.last().search.getDeparture()
                    )

                    // The estimate's USD total fills both price fields; without an estimate both
                    // are 0f. The last two amounts are always 0f.
                    val result = SwitchResultItem(
                        listOf(search1, search2),
                        emptyList(),
                        null,
                        null,
                        estimate?.totalPriceUsd ?: 0f,
                        estimate?.totalPriceUsd ?: 0f,
                        0f,
                        0f
                    )

                    // Both switch apartments reuse the main listing's host, rules and ownership
                    // flag; only the listing info differs.
                    val apartment1 = ListingMapping.fromApiToApartment(
                        listing1,
                        host,
                        rules,
                        propertyStyles.list,
                        userUtilService.getCurrentUser().account_id == data.info.host_id,
                        null,
                        beds.list,
                        null
                    )
                    val apartment2 = ListingMapping.fromApiToApartment(
                        listing2,
                        host,
                        rules,
                        propertyStyles.list,
                        userUtilService.getCurrentUser().account_id == data.info.host_id,
                        null,
                        beds.list,
                        null
                    )

                    // Exposed as the result's switchDetails. Its payment stays null when the
                    // estimate failed.
                    switchDetails = SwitchDetailsItem(
                        listings = listOf(apartment1, apartment2),
                        switch = result,
                        payment = estimate
                    )
                    // Unlike the other branches, only the payment is replaced here; the header's
                    // sx and vid stay as they were.
                    estimate?.let {
                        apartment = apartment.copy(
                            payment = it
                        )
                    }

                    TripMapping.fromApiToVisitChatDetails(
                        ctx,
                        chatItem,
                        listing1,
                        listing2,
                        firstData,
                        secondData,
                        estimate,
                        propertyStyles.list,
                        device.currentLocale,
                    )
                } else {
                    // Estimates only when the visit's search is filled; otherwise there is no
                    // request and no price. A real header search wins over the visit search, while
                    // a null header or the empty constant falls back to the visit search.
                    val estimate = try {
                        if (simpleSearch.filled()) {
                            listingApiService.estimatePayment(
                                if (topSearchHeaderItem == null ||
                                    topSearchHeaderItem == TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
                                ) {
                                    OfferApiBody.parser(
                                        account_id = accId,
                                        listingId = chatItem.listingId,
                                        dates = "",
                                        base_occupancy = "",
                                        search = simpleSearch,
                                        is_net_display = false
                                    )
                                } else {
                                    OfferApiBody.parser(
                                        account_id = accId,
                                        listingId = chatItem.listingId,
                                        dates = "",
                                        base_occupancy = "",
                                        search = topSearchHeaderItem,
                                        is_net_display = false
                                    )
                                }
                            )
                        } else null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLog.warn("Error load estimate $Unit")
                        null
                    }

                    // Same header and payment update as the no-info branch, but the Expedia flag
                    // is taken from the chat's listing id.
                    estimate?.let {
                        apartment = apartment.copy(
                            apartmentHeader = apartment.apartmentHeader.copy(
                                sx = estimate.offer.sx,
                                vid = estimate.offer.vid,
                            ),
                            payment = ApartmentPaymentData.parser(
                                ratePriceApiEntity = estimate.offer.rate_price,
                                isExpedia = chatItem.listingId.isExpedia(),
                                promoCodeStatusApiEntity = estimate.promocode
                            )
                        )
                    }
                    TripMapping.fromApiToVisitChatDetails(
                        ctx,
                        chatItem,
                        data.info,
                        simpleSearch,
                        estimate,
                        propertyStyles.list,
                        device.currentLocale
                    )
                }
            }

            "sidebar_package" -> {
                // The index rules match the reservation branch: null means 0, and -1 or an index
                // past the end shows no rows.
                val p = data.packageIndex.let { if (it != null) it else 0 }

                if (data.packages == null || p == -1 || !(data.packages.size > p)) emptyList()
                else {
                    // Get data for parsing
                    val listingInfo = data.packages[p].trips.last().accomodation.listing
                    val sleepInfo = ListingMapping.parseBeds(
                        listingInfo.allotment.description, listingInfo.allotment.bedrooms, beds.list
                    )
                    val header = ListingMapping.fromApiToApartmentInfo(
                        listingInfo, null, device.currentLocale, propertyStyles.list,
                    )
                    // The last three arguments are fixed: no extra item and both flags false.
                    val apartmentDetailsShortItem = ApartmentDetailsShortItem(
                        header,
                        host,
                        rules,
                        sleepInfo,
                        null,
                        false,
                        false
                    )

                    // Set switch last data
                    switchLastData = ChatSwitchLastData(
                        apartmentDetailsShortItem = apartmentDetailsShortItem,
                        reservationsItemData = reservation2,
                        tripItem = TripMapping.fromApiToModelTripItem(
                            data.packages[p].trips.first(), propertyStyles.list, device.currentLocale, data.packages[p].package_id
                        )
                    )

                    TripMapping.fromApiToPackageChatDetails(
                        ctx, chatItem, data.packages[p], data.guest, propertyStyles.list, device.currentLocale
                    )
                }
            }

            "sidebar_trip" -> {
                // Unlike the reservation branch, an index of -1 or past the end falls back to the
                // first trip instead of nothing. With 3 trips and index 5, trips[0] is shown.
                val i = data.tripIndex.let { if (it != null) it else 0 }
                val trip = if (data.trips!!.size > i && i != -1) data.trips[i] else data.trips.first()

                TripMapping.fromApiToTripChatDetails(
                    ctx,
                    chatItem,
                    data.info,
                    trip,
                    null,
                    propertyStyles.list,
                    device.currentLocale
                )
            }
            else -> emptyList()
        }

        // The guest's profile, with an empty email when it has none; without a guest it is the
        // USER_EMPTY constant.
        val currentProfile: ProfileAccountData.Profile = if (data.guest != null) {
            ProfileAccountData.Profile.parser(
                data.guest,
                null,
                null,
                data.guest.email ?: "",
                ""
            )
        } else ProfileAccountData.Profile.USER_EMPTY

        // The apartment includes any estimate applied above; switchLastData and switchDetails are
        // null outside their branches.
        return ChatApartmentDetailsData(
            apartment,
            reservation,
            payments,
            currentProfile,
            switchLastData,
            switchDetails
        )
    }

    /**
     * Runs the panel loader on the dispatcher inside safeApiCall.
     */
    override suspend fun getChatDetails(chatItem: ChatItem, topSearchHeaderItem: TopSearchHeaderItem?) =
        safeApiCall(dispatcher) { getChatDetailsData(chatItem, topSearchHeaderItem) }

    override suspend fun getApartmentShortDetails(chatItem: ChatItem) = safeApiCall(dispatcher) {
        // A null sidebar value becomes an empty string in the returned pair.
        getApartmentShortDetailsData(chatItem).let { (item, sidebar) -> item to sidebar.orEmpty() }
    }

    /** Sends the details once loaded; a failed optional section is sent as an error before them. */
    override suspend fun getApartmentDetails(
        id: String, sx: String?, rid: String?, vid: String?, topSearchItem: TopSearchHeaderItem?,
        isCheck: Boolean, loadReviews: Boolean
    ): Flow<ResultWrapper<ApartmentDetailsDataItem>> = channelFlow {
        // The flow's own producer scope is passed down, so loadApartmentDetails can send on this
        // channel before the final result. Null arguments become empty strings, and a missing
        // search becomes the empty constant.
        val result = try {
            ResultWrapper.Success(
                loadApartmentDetails(
                    topSearchItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY, this, vid.orEmpty(), id,
                    sx.orEmpty(), rid.orEmpty(), loadReviews, isCheck
                )
            )
        } catch (e: Exception) {
            // Any exception becomes an error wrapper; the cast only fixes the item type for the
            // channel.
            getErrorResultWrapper(e) as ResultWrapper<ApartmentDetailsDataItem>
        }
        // The final value; the flow ends when this block returns. flowOn moves all of this work
        // onto the dispatcher.
        send(result)
    }.flowOn(dispatcher)

    override suspend fun getSwitchDetails(
        switchItem: SwitchResultItem, topSearchItem: TopSearchHeaderItem, vid1: String?, vid2: String?
    ) = safeApiCall(dispatcher) {
        // Destructures the two listings and the payment that fetchSwitchDetails returns.
        val (first, last, payment) = fetchSwitchDetails(switchItem, vid1, vid2, topSearchItem)
        // A switch without a price throws IllegalStateException with this message inside
        // safeApiCall instead of returning a null payment.
        Triple(first, last, checkNotNull(payment) { "The switch has no price" })
    }

    override suspend fun getApartmentCalendarData(id: String) = safeApiCall(dispatcher) {
        // Calendar data from today to CALENDAR_DAYS ahead.
        val from = Calendar.getInstance().time
        ListingMapping.fromApiToCalendarInfo(
            listingApiService.listingsCalendarInfo(id, from.formatDateIso(), dateAfterDays(CALENDAR_DAYS).formatDateIso())
        )
    }

    /** The price of the stay, and the visit id the estimate was made under. */
    override suspend fun getApartmentPaymentData(
        id: String?, sx: String?, vid: String?, topSearchItem: TopSearchHeaderItem, isExpedia: Boolean, isCheck: Boolean
    ) = safeApiCall(dispatcher) {
        val estimate = listingApiService.estimatePayment(
            OfferApiBody.parser(userUtilService.currentUser.account_id, id.orEmpty(), sx.orEmpty(), vid.orEmpty(), topSearchItem, isCheck)
        )
        // Returns the payment paired with the vid from the estimate's offer, which can differ from
        // the vid passed in.
        ListingMapping.fromOfferToPayment(estimate, isExpedia) to estimate.offer.vid
    }

    override suspend fun getChatEstimate(chatItem: ChatItem, topSearchHeaderItem: TopSearchHeaderItem?, promoCode: String?) =
        safeApiCall(dispatcher) {
            // The given promo code replaces any promo code in the search; a null promoCode clears
            // it.
            val search = (topSearchHeaderItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY).copy(promoCode = promoCode)
            val estimate = listingApiService.estimatePayment(
                OfferApiBody.parser(userUtilService.currentUser.account_id, chatItem.listingId, "", "", search, false)
            )
            // The chat's role picks which payment section the mapping builds.
            TripMapping.paymentChatDetailsSection(
                chatItem.chatType, ListingMapping.fromOfferToPayment(estimate, chatItem.listingId.isExpedia())
            )
        }

    /**
     * The host's view of a reservation: the listing, the answer or contact row, the stay, its
     * payment and the guest's verification.
     */
    override suspend fun getReservationDetails(reservationData: ReservationsItemData, startFragmentFromCalendar: Boolean) =
        safeApiCall(dispatcher) {
            // Rows are added in screen order: answer or contact row, listing, guest, check-in,
            // check-out, guest count, price, calendar row and footer.
            val styles = cacheApiService.getPropertyStyles().list
            val listing = listingApiService.listingsPage(reservationData.listingId).info
            val items = mutableListOf<AdapterEntity>()
            val status = reservationData.statusReservations
            // A reservation awaiting an answer gets accept and decline buttons. Any other gets the
            // contact row, whose flag is true only for "upcoming" or "accepted".
            items.add(
                if (reservationData.isOfferRespond()) ChatApartmentAcceptDeclineItem()
                else ChatApartmentCallItem(reservationData, status == "upcoming" || status == "accepted")
            )
            items.add(TripMapping.apartmentChatDetailsSection(AccountType.HOST, listing, styles, device.currentLocale))
            items.add(reservationData.guest)
            // Both dates are ISO strings parsed and shown in DateFormat.FULL.
            items.add(InboxApartmentItem(R.string.inbox_apartment_details_check_in, parseDateIso(reservationData.startDate).format(DateFormat.FULL)))
            items.add(InboxApartmentItem(R.string.inbox_apartment_details_check_out, parseDateIso(reservationData.endDate).format(DateFormat.FULL)))
            // Children count as guests, so 2 adults and 1 child pass 3 to the plural resource,
            // once to choose the form and once as the number shown.
            val guests = reservationData.adults + reservationData.children
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_guest,
                    ctx.resources.getQuantityString(R.plurals.guest_short_info, guests, guests)
                )
            )
            // Reservations without a price get no payment section.
            reservationData.price?.let { items.add(TripMapping.paymentChatDetailsSection(AccountType.HOST, it)) }
            // Opened from the calendar, the calendar row would lead back to where the host came from
            if (!startFragmentFromCalendar) {
                items.add(ChatApartmentItem(R.string.inbox_apartment_details_calendar, R.drawable.ic_calendar))
            }
            // The footer's flag is set only for reservations whose status is "past".
            items.add(ChatApartmentFooterItem(status == "past"))
            // A failed verification request is logged and gives null, so the details still load
            // without it.
            val verify = try {
                ProfileMapping.fromVerifyApiToModel(profileApiService.verifyStatus(reservationData.guest.accountId))
            } catch (e: Exception) {
                AppLog.warn("Error load guest verification ${e.message}")
                null
            }
            (ListingMapping.fromApiToApartmentInfo(listing, null, device.currentLocale, styles) to items.toList()) to verify
        }

    /**
     * Only location rows get the new address; every other row is kept as it is. The input list is
     * not changed, because map builds a new list.
     */
    override fun updateAddress(items: List<AdapterEntity>, addressFullData: HostAddressFullData): MutableList<AdapterEntity> =
        items.map { if (it is ApartmentLocationItem) it.copy(addressFullData = addressFullData) else it }.toMutableList()

    /** <site>/apartment/<id> with the stay, guests, sx and vid that the app's links read back. */
    override fun getShareLink(context: Context, listingId: String, topSearchItem: TopSearchHeaderItem?, sx: String?, vid: String?): String? {
        // A blank id gives no link.
        if (listingId.isBlank()) return null
        val builder = Uri.parse(BaseUrls.site).buildUpon().appendPath("apartment").appendPath(listingId)
        // A single-listing link carries only arrival and departure, never a switch date.
        topSearchItem?.let { appendStay(builder, it, it.checkIn, null, it.checkOut) }
        if (!sx.isNullOrEmpty()) builder.appendQueryParameter("sx", sx)
        if (!vid.isNullOrEmpty()) builder.appendQueryParameter("vid", vid)
        return builder.build().toString()
    }

    /** <site>/apartment/<first>,<second> with the switch date, as the app's switch links read them. */
    override fun getSwitchShareLink(
        context: Context, listingIdFirst: String?, listingIdSecond: String?, topSearchItem: TopSearchHeaderItem,
        date: Date?, vid1: String?, vid2: String?
    ): String? {
        // Both ids must be non-blank, or there is no link.
        if (listingIdFirst.isNullOrBlank() || listingIdSecond.isNullOrBlank()) return null
        val builder = Uri.parse(BaseUrls.site).buildUpon().appendPath("apartment").appendPath("$listingIdFirst,$listingIdSecond")
        appendStay(builder, topSearchItem, topSearchItem.checkIn, date, topSearchItem.checkOut)
        // Both vid parameters are always added, even when empty, so their order tells which
        // listing each belongs to. With vid1 null and vid2 "b", the query ends in vid=&vid=b.
        listOf(vid1, vid2).forEach { builder.appendQueryParameter("vid", it.orEmpty()) }
        return builder.build().toString()
    }

    /**
     * Dates are added only when present, but the guest counts always are. Adults 2 with child ages
     * [4, 7] add adults=2&children=2&ages=4&ages=7.
     */
    private fun appendStay(builder: Uri.Builder, search: TopSearchHeaderItem, arrival: Date?, switch: Date?, departure: Date?) {
        arrival?.let { builder.appendQueryParameter("arrival", it.formatDateIso()) }
        switch?.let { builder.appendQueryParameter("switch_date", it.formatDateIso()) }
        departure?.let { builder.appendQueryParameter("departure", it.formatDateIso()) }
        builder.appendQueryParameter("adults", search.adults.toString())
        builder.appendQueryParameter("children", search.childrenAges.size.toString())
        search.childrenAges.forEach { builder.appendQueryParameter("ages", it.toString()) }
    }

    /**
     * One listing's similar listings, wrapped on the dispatcher.
     */
    override suspend fun getSimilarListings(id: String, topSearchItem: TopSearchHeaderItem?, country: String?, city: String?) =
        safeApiCall(dispatcher) { similarListings(id, topSearchItem, country, city) }

    override suspend fun getSwitchSimilarListings(
        listingId1: String?, listingId2: String?, topSearchItem: TopSearchHeaderItem?, country: String?, city: String?
    ) = safeApiCall(dispatcher) {
        // Each side is null when its id is null. The two searches run one after the other, and a
        // failure in either fails the pair.
        listingId1?.let { similarListings(it, topSearchItem, country, city) } to
            listingId2?.let { similarListings(it, topSearchItem, country, city) }
    }

    /** Listings near this one for the same stay; the place shown is the city and country given. */
    private suspend fun similarListings(id: String, topSearchItem: TopSearchHeaderItem?, country: String?, city: String?): ApartmentSimilarListingsItem {
        // Without a search, similar listings are requested for the empty search constant, whose
        // promo code is also passed to the mapping.
        val search = topSearchItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
        val response = searchApiService.searchSimilar(RequestBodyUtils.createSimilarSearchBody(id, search))
        return ListingMapping.fromApiToSimilar(
            PlaceApiEntity(city = city.orEmpty(), country = country.orEmpty()), response, cacheApiService.getPropertyStyles().list,
            userUtilService.userAuthorized(), search.promoCode, device.currentLocale
        )
    }

    override suspend fun getApartmentDetailsPreview(id: String?) = safeApiCall(dispatcher) {
        // A null id gives a successful null result without any request.
        id?.let { detailsPreview(it, edit = false) }
    }

    /** The host's edit page: every amenity section, even empty, and the photos, without the host. */
    override suspend fun getApartmentDetailsPreviewEdit(id: String?) = safeApiCall(dispatcher) {
        id?.let { detailsPreview(it, edit = true) }
    }

    /**
     * Reads the listing page, its calendar and cancellation data for CALENDAR_DAYS from today, and
     * the cached dictionaries, then maps them into a preview. The edit flag turns off the calendar
     * and the host info and turns on empty amenity sections and photos. The calendar takes ISO
     * dates, while the cancellation request takes the same two instants formatted from
     * milliseconds.
     */
    private suspend fun detailsPreview(id: String, edit: Boolean): ApartmentDetailsPreviewDataItem {
        val from = Calendar.getInstance().time
        val to = dateAfterDays(CALENDAR_DAYS)
        return ListingMapping.fromApiListingDetailPreviewData(
            response = listingApiService.listingsPage(id),
            offer = null,
            similarListingApiResponse = null,
            reviewsList = null,
            expediaReviews = null,
            // The editor (PropertiesDetailsFragment) lists no calendar or rules rows: those are edited from the menu.
            calendarData = if (edit) null else listingApiService.listingsCalendarInfo(id, from.formatDateIso(), to.formatDateIso()),
            cpData = listingApiService.listingCpInfo(id, from.time.formatTimeMillis(), to.time.formatTimeMillis()),
            propertyStyles = cacheApiService.getPropertyStyles().list,
            amenities = cacheApiService.getAmenities().list,
            amenityCategories = cacheApiService.getAmenityCategories().list,
            bedroomsTypes = cacheApiService.getBedroomTypes().list,
            locale = device.currentLocale,
            isInfoHost = !edit,
            isEmptyAmenities = edit,
            isPhoto = edit,
            isLogged = userUtilService.userAuthorized()
        )
    }

    override suspend fun getSwitchPaymentData(
        listingId1: String?, listingId2: String?, sx1: String?, sx2: String?, vid1: String?, vid2: String?, date: Date,
        topSearchItem: TopSearchHeaderItem, hostId1: String?, hostId2: String?, promoCode: String?
    ) = safeApiCall(dispatcher) {
        // A null id, sx, vid or promo code is sent as an empty string, while the host ids stay
        // nullable.
        val estimate = tripApiService.calculateSwitchEstimate(
            SwitchOfferApiBody.parser(
                listingId1.orEmpty(), listingId2.orEmpty(), sx1.orEmpty(), sx2.orEmpty(), vid1.orEmpty(), vid2.orEmpty(),
                date, topSearchItem, userUtilService.currentUser.account_id, hostId1, hostId2, promoCode.orEmpty()
            )
        )
        // The Expedia flag is taken from the first listing only. A missing price throws inside
        // safeApiCall.
        ApartmentPaymentData.parser(
            checkNotNull(estimate.price) { "The switch has no price" }, listingId1.orEmpty().isExpedia(), estimate.promocode
        )
    }

    /** The best switch night between the link's two listings, as a search result. */
    override suspend fun getSwitchResultItem(deepLinkSwitch: DeepLinkSwitch) = safeApiCall(dispatcher) {
        // Can return a successful null when the search finds no switch.
        switchResultItem(deepLinkSwitch)
    }

    /**
     * Searches switch dates for the link's listings and maps the response without a second
     * argument, using the cached property styles.
     */
    private suspend fun switchResultItem(deepLinkSwitch: DeepLinkSwitch): SwitchResultItem? = SearchMapping.fromApiToModel(
        searchApiService.searchSwitchesDates(SearchRequestBody.parserForSwitchDate(deepLinkSwitch)),
        null, cacheApiService.getPropertyStyles().list, device.currentLocale
    )

    override suspend fun checkPromoCode(promoCode: String?) = safeApiCall(dispatcher) {
        // A null code is checked as an empty string.
        val response = listingApiService.checkPromoCode(promoCode.orEmpty())
        DiscountInformation(
            status = response.status?.result,
            reason = response.status?.reason,
            details = response.discount?.let {
                // Missing discount fields become empty strings and a 0 percentage; a response
                // without a discount gives null details.
                DiscountDetails(it.discount_name.orEmpty(), it.promocode.orEmpty(), it.description.orEmpty(), it.percentage ?: 0)
            }
        )
    }

    override suspend fun getSwitchDeepLinkDetails(deepLinkSwitch: DeepLinkSwitch) = safeApiCall(dispatcher) {
        // Rebuilds the link's search on top of the empty constant; an empty promo code becomes
        // null.
        val search = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(
            checkIn = deepLinkSwitch.arrival,
            checkOut = deepLinkSwitch.departure,
            adults = deepLinkSwitch.adults,
            childrenAges = deepLinkSwitch.ages,
            promoCode = deepLinkSwitch.promoCode.ifEmpty { null }
        )
        // Unlike getSwitchResultItem, a link with no switch fails here with this message.
        val switchItem = checkNotNull(switchResultItem(deepLinkSwitch)) { "No switch between these listings" }
        // Empty vids become null before fetchSwitchDetails.
        val vid1 = deepLinkSwitch.vid1.ifEmpty { null }
        val vid2 = deepLinkSwitch.vid2.ifEmpty { null }
        val (first, last, payment) = fetchSwitchDetails(switchItem, vid1, vid2, search)
        // Returns the rebuilt search, the switch and its listings and payment, so the screen can
        // open from the link alone.
        Triple(search, switchItem, Triple(first, last, checkNotNull(payment) { "The switch has no price" }))
    }

    /**
     * Holds the shared look-ahead for calendar and cancellation reads.
     */
    companion object {
        /** How far ahead a listing's calendar and cancellation terms are read: about two months. */
        private const val CALENDAR_DAYS = 60
    }
}
