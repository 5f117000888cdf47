package io.galrerio.rentals.refactor.api.repository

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

class ApartmentRepositoryImpl {
    suspend fun getChatDetails(
        chatItem: ChatItem,
        topSearchHeaderItem: TopSearchHeaderItem?,
    ): ChatApartmentDetailsData {
        AppLog.verbose("Try calc trip aggregation for chat $chatItem, you are ${chatItem.chatTypeName}")

        // In a host chat the account is the chat partner's; in a guest chat it is the current
        // user's. As an expression, this must cover every AccountType.
        val accId = when (chatItem.chatType) {
            AccountType.HOST -> chatItem.user.accountId
            AccountType.GUEST -> userUtilService.getCurrentUser().account_id
        }

        val propertyStyles = cacheApiService.getPropertyStyles()
        val amenities = cacheApiService.getAmenities()
        val beds = cacheApiService.getBedroomTypes()

        val currentDate = Calendar.getInstance().time
        val checkin = currentDate.formatDateIso()
        // The calendar window runs from today up to the first day of next month. For example, on
        // the 20th it covers the 20th through the 1st of the following month.
        val endMonth = currentDate.nextMonth().firstDayOfMonth().formatDateIso()

        val calendar = listingApiService.listingsCalendarInfo(
            listid = chatItem.listingId,
            checkin = checkin,
            checkout = endMonth,
        )
        val cps = listingApiService.listingCpInfo(
            listid = chatItem.listingId,
            checkin = checkin,
            checkout = endMonth,
        )
        val data = tripApiService.getTripAggregation(
            listing_id = chatItem.listingId,
            account_id = accId
        )

        // This throws if the host cannot be mapped, which aborts the whole call.
        val host = ApartmentHostGuestItem.parser(ReviewMapping.fromGuestApiToModel(data.info.host)!!)
        val rules = ListingMapping.fromApiToRules(
            calendar, cps, null, data.info.amenities, amenities.list, null,
            HotelType.parseToHotelType(data.info.listing_id),
            device.currentLocale
        )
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
        val reservation: ReservationsItemData? = when (data.sidebar) {
            "sidebar_offer" -> data.offers?.firstOrNull()?.let {
                TripMapping.fromApiToReservationsItemModel(it)
            }

            "sidebar_package" -> {
                // A missing index means 0, and -1 means no selection. An index past the end also
                // gives no reservation, for example index 2 with two packages.
                val packageIndex = data.packageIndex ?: 0
                val packages = data.packages
                if (packages == null || packages.size <= packageIndex || packageIndex == -1) null
                else {
                    // The first trip becomes the reservation and the last trip feeds reservation2.
                    // Both calls throw if the package has no trips.
                    reservation2 = TripMapping.fromApiToReservationsItemModel(packages[packageIndex].trips.last())
                    TripMapping.fromApiToReservationsItemModel(packages[packageIndex].trips.first())
                }
            }

            "sidebar_trip" -> {
                // Same index rule as for packages: null means 0, while -1 or out of range gives no
                // reservation.
                val tripIndex = data.tripIndex ?: 0
                val trips = data.trips
                if (trips == null || trips.size <= tripIndex || tripIndex == -1) null
                else TripMapping.fromApiToReservationsItemModel(trips[tripIndex])
            }

            else -> null
        }
        // These stay null unless a matching sidebar branch below fills them. switchDetails is set
        // only on the visit switch path, and switchLastData only for packages.
        var switchDetails: SwitchDetailsItem? = null
        var switchLastData: ChatSwitchLastData? = null

        // Besides building the payment rows, this switch may replace apartment and fill
        // switchDetails or switchLastData. Its sidebar strings must match those used for the
        // reservation above.
        val payments: List<Any> = when (data.sidebar) {
            "sidebar_no_info",
            "sidebar_undefined" -> {
                // A failed estimate is logged and becomes null, so the chat still loads, just
                // without payment data.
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

                // When an estimate arrives, its offer's sx, vid and rate replace those of the
                // listing.
                estimate?.let {
                    apartment = apartment.copy(
                        apartmentHeader = apartment.apartmentHeader.copy(
                            sx = estimate.offer.sx,
                            vid = estimate.offer.vid,
                        ),
                        apartmentPayment = ApartmentPaymentData.parser(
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
                // This throws if offers is null or empty, while the reservation lookup for the
                // same sidebar tolerates that and yields null.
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
                // This throws if visits is null or empty.
                val simpleSearch = CommonMapping.fromVisitApiToModel(data.visits!!.first().search)
                // The switch path needs at least two visit entries and both the first and last
                // listings present in pages. Only the first and last entries are used, so any
                // entries between them are ignored. Otherwise this falls back to a single-listing
                // estimate.
                if (
                    data.visits.first().list != null &&
                    data.visits.first().list!!.size > 1 &&
                    data.pages.containsKey(data.visits.first().list!!.last().listing_id) &&
                    data.pages.containsKey(data.visits.first().list!!.first().listing_id)
                ) {
                    val firstData =
                        CommonMapping.fromVisitApiToModel(data.visits.first().list!!.first().search)
                    val secondData =
                        CommonMapping.fromVisitApiToModel(data.visits.last().list!!.last().search)
                    AppLog.verbose("visitdata -> $firstData \ndata2 = $secondData")
                    val estimate = try {
                        // If the first stay has no departure, the current time is sent in its
                        // place.
                        val switchEstimate = tripApiService.calculateSwitchEstimate(
                            SwitchOfferApiBody.parser(
                                data.visits.first().list!!.first().listing_id,
                                data.visits.first().list!!.last().listing_id,
                                data.visits.first().list!!.first().sx,
                                data.visits.first().list!!.last().sx,
                                data.visits.first().list!!.first().vid,
                                data.visits.first().list!!.last().vid,
                                data.visits.first().list!!.first().search.departure
                                    ?: Calendar.getInstance().time,
                                simpleSearch.copy(
                                    arrival = data.visits.first().list!!.first().search.arrival,
                                    departure = data.visits.first().list!!.last().search.departure
                                ),
                                userUtilService.getCurrentUser().account_id,
                                null,
                                null
                            )
                        )
                        // A missing price yields a null estimate without an exception, the same
                        // result as a failed request.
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

                    val firstCheckIn = data.visits.first().list!!.first().search.arrival
                    val firstCheckOut = data.visits.first().list!!.first().search.departure
                    AppLog.verbose("first checkin -> $firstCheckIn   out -> $firstCheckOut")

                    // The second stay checks in on the day the first stay departs, so the two
                    // stays of a switch are back to back. For example, a first stay from the 3rd
                    // to the 7th makes the second stay run from the 7th to the last entry's
                    // departure.
                    val secondCheckIn =
                        data.visits.first().list!!.first().search.departure
                    val secondCheckOut =
                        data.visits.first().list!!.last().search.departure
                    AppLog.verbose("second checkin -> $secondCheckIn   out -> $secondCheckOut")

                    // The key was checked with containsKey in the condition above, so the lookup
                    // finds an entry.
                    val listing1 = data.pages[
                        data.visits.first().list!!.first().listing_id
                    ]!!.info
                    val search1 = SearchMapping.fromApiToModel(
                        listing1,
                        propertyStyles.list,
                        device.currentLocale,
                        data.visits.first().list!!.first().search.arrival,
                        data.visits.first().list!!.first().search.departure,
                    )

                    val listing2 = data.pages[
                        data.visits.first().list!!.last().listing_id
                    ]!!.info
                    val search2 = SearchMapping.fromApiToModel(
                        listing2,
                        propertyStyles.list,
                        device.currentLocale,
                        data.visits.first().list!!.first().search.departure,
                        data.visits.first().list!!.last().search.departure
                    )

                    // Without an estimate, both totals are 0.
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

                    // Both switch apartments reuse the host and rules built for the chat's
                    // listing. Ownership is compared against data.info.host_id, not against each
                    // listing's own host.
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

                    switchDetails = SwitchDetailsItem(
                        listings = listOf(apartment1, apartment2),
                        switchResult = result,
                        apartmentPayment = estimate
                    )
                    // Only the payment is replaced here. The header keeps the sx and vid of the
                    // chat's own listing.
                    estimate?.let {
                        apartment = apartment.copy(
                            apartmentPayment = it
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
                    val estimate = try {
                        // No estimate is requested unless the visit's own search is filled, so an
                        // unfilled search leaves the apartment without a payment.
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

                    estimate?.let {
                        apartment = apartment.copy(
                            apartmentHeader = apartment.apartmentHeader.copy(
                                sx = estimate.offer.sx,
                                vid = estimate.offer.vid,
                            ),
                            apartmentPayment = ApartmentPaymentData.parser(
                                rate_price = estimate.offer.rate_price,
                                isExpedia = chatItem.listingId.isExpedia(),
                                promocode = estimate.promocode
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
                // Same index rule as the reservation lookup, but an invalid index gives no payment
                // rows instead of null.
                val p = data.packageIndex.let { if (it != null) it else 0 }

                if (data.packages == null || p == -1 || !(data.packages.size > p)) emptyList()
                else {
                    // Get data for parsing
                    val listingInfo = data.packages[p].trips.last().accomodation.listing
                    // Sleeping and header data come from the package's last trip, matching
                    // reservation2.
                    val sleepInfo = ListingMapping.parseBeds(
                        listingInfo.allotment.description, listingInfo.allotment.bedrooms, beds.list
                    )
                    val header = ListingMapping.fromApiToApartmentInfo(
                        listingInfo, null, device.currentLocale, propertyStyles.list,
                    )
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
                        listingData = apartmentDetailsShortItem,
                        statusData = reservation2,
                        topSearchHeader = TripMapping.fromApiToModelTripItem(
                            data.packages[p].trips.first(), propertyStyles.list, data.packages[p].package_id
                        )
                    )

                    TripMapping.fromApiToPackageChatDetails(
                        ctx, chatItem, data.packages[p], data.guest, propertyStyles.list, device.currentLocale
                    )
                }
            }

            "sidebar_trip" -> {
                val i = data.tripIndex.let { if (it != null) it else 0 }
                // Unlike the reservation lookup, an out-of-range or -1 index falls back to the
                // first trip here instead of giving nothing. This throws if trips is null or
                // empty.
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

        // A guest without an email gets an empty string. Without a guest, the empty profile is
        // used.
        val currentProfile: ProfileAccountData.Profile = if (data.guest != null) {
            ProfileAccountData.Profile.parser(
                data.guest,
                null,
                null,
                data.guest.email ?: "",
                ""
            )
        } else ProfileAccountData.Profile.USER_EMPTY

        return ChatApartmentDetailsData(
            apartment,
            reservation,
            payments,
            currentProfile,
            switchLastData,
            switchDetails
        )
    }
}
