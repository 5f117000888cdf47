package io.galrerio.rentals.refactor.api.request

import org.osmdroid.util.BoundingBox
import io.galrerio.rentals.refactor.api.request.billing.PayoutsListRequest
import io.galrerio.rentals.refactor.api.request.profile.AddCreditCardBody
import io.galrerio.rentals.refactor.api.request.profile.CcCardBody
import io.galrerio.rentals.refactor.api.request.profile.ProfilePaymentDefaultApiBody
import io.galrerio.rentals.refactor.api.request.profile.ProfilePaymentDeleteApiBody
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import java.util.Date
import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import app.calendar.util.formatLongDate

object RequestBodyUtils {

    /**
     * An explicit box on the filter wins over the region's box. The result is null when neither is
     * set.
     */
    private fun createBBoxBody(bBox: BoundingBox?, region: RegionItem): BBoxRequestBody? {
        return if (bBox != null) {
            BBoxRequestBody(e = bBox.east, w = bBox.west, n = bBox.north, s = bBox.south)
        } else {
            region.bBox?.let {
                BBoxRequestBody(e = it.east, w = it.west, n = it.north, s = it.south)
            }
        }
    }

    /**
     * Asks for a single review of the listing, starting from the default cursor position.
     */
    fun createFilterApartmentDetailReview(listingId: String): ReviewsRequestBody {
        return createFilterApartmentDetailReview(
            listingId = listingId,
            cursor = CursorItem(limit = "1"))
    }

    /**
     * Any mix of guest, host and listing ids may be given. Ids left null are passed through as
     * null.
     */
    fun createFilterApartmentDetailReview(guestId: String? = null, hostId: String? = null, listingId: String? = null, cursor: CursorItem): ReviewsRequestBody {
        return ReviewsRequestBody(
            ReviewsFilterRequestBody(
                byGuestId = guestId,
                byHostId = hostId,
                byListingId = listingId
            ),
            createPagingCursorBody(cursor)
        )
    }

    fun createFilterBody(
        filterApartment: FilterApartmentData?,
        regionItem: RegionItem,
        includePrices: Boolean = true
    ): SearchFilterRequestBody? {
        // Returns null when no filter data is given. Zero counts below are sent as null, so zero
        // means "no constraint" rather than "zero rooms".
        return filterApartment?.let {
            SearchFilterRequestBody(
                amenities = filterApartment.amenitiesItem.items.map { it.code } +
                    filterApartment.facilitiesItem.items.map { it.code } +
                    filterApartment.houseRulesItem.items.map { it.code } +
                    filterApartment.accessibilityItem.items.map { it.code } +
                    filterApartment.hostLanguageItem.items.map { it.code },
                homeType = filterApartment.homeType.items.filter { it.selected }.map { it.code },
                property = filterApartment.propertyItem.items.map { it.code },
                bathrooms = if (filterApartment.roomsBedsItem.bathrooms > 0) filterApartment.roomsBedsItem.bathrooms else null,
                bedrooms = if (filterApartment.roomsBedsItem.bedrooms > 0) filterApartment.roomsBedsItem.bedrooms else null,
                bed = if (filterApartment.roomsBedsItem.beds > 0) filterApartment.roomsBedsItem.beds else null,
                bBox = createBBoxBody(filterApartment.bBox, regionItem),
                centerDistanceMax = filterApartment.centerDistanceMax,
                priceFrom = if (includePrices && filterApartment.priceItem?.from != 1f) filterApartment.priceItem?.from else null,
                priceTo = if (includePrices && filterApartment.priceItem?.to != 1000f) filterApartment.priceItem?.to else null,
                ratingMin = filterApartment.ratingMin,
                extraNorth = if (regionItem.location.lat != RegionItem.EMPTY_REGION.location.lat) regionItem.location.lat else null,
                extraEast = if (regionItem.location.lon != RegionItem.EMPTY_REGION.location.lon) regionItem.location.lon else null
            )
        }
    }

    fun createAddCreditCardBody(
        response: String,
        addCreditCard: AddCreditCard,
        registerId: String,
        zip: String
    ): AddCreditCardBody {
        return AddCreditCardBody(
            createCreditCardBody(response, addCreditCard, zip),
            registerId
        )
    }

    fun createCreditCardBody(key: String, addCreditCard: AddCreditCard, zip: String): CcCardBody {
        return CcCardBody(
            month = addCreditCard.month.toString(),
            year = addCreditCard.year.toString(),
            first_name = addCreditCard.firstName,
            last_name = addCreditCard.lastName,
            number = addCreditCard.numberObfuscated,
            token = key,
            addressBillingPostalCode = zip,
            lastDigits = addCreditCard.number.takeLast(6)
        )
    }

    /**
     * This variant sends the plain number together with the CVV as securityCode.
     */
    fun createCreditCardBody(
        key: String,
        addCreditCard: AddCreditCard,
        zip: String,
        cvv: String
    ): CcCardBody {
        return CcCardBody(
            month = addCreditCard.month.toString(),
            year = addCreditCard.year.toString(),
            first_name = addCreditCard.firstName,
            last_name = addCreditCard.lastName,
            number = addCreditCard.number,
            token = key,
            addressBillingPostalCode = zip,
            securityCode = cvv,
            lastDigits = addCreditCard.number.takeLast(6)
        )
    }

    fun createFilterProfileGuestReview(by_guest_id: String, cursor: CursorItem) : ReviewsRequestBody {
        return ReviewsRequestBody(
            ReviewsFilterRequestBody(
                byGuestId = by_guest_id
            ),
            createPagingCursorBody(cursor)
        )
    }

    fun createFilterProfileHostReview(by_host_id: String, cursor: CursorItem) : ReviewsRequestBody {
        return ReviewsRequestBody(
            ReviewsFilterRequestBody(
                byHostId = by_host_id
            ),
            createPagingCursorBody(cursor)
        )
    }

    /**
     * A null cursor gives a null body, so no paging info is sent.
     */
    fun createPagingCursorBody(prevCursor: CursorItem?): CursorRequestBody? {
        return prevCursor?.let {
            CursorRequestBody(
                from = it.from,
                limit = it.limit)
        }
    }

    /**
     * The wrapper is always created; with a null cursor its inner cursor is null. The copy keeps
     * the same limit and from.
     */
    fun createPagingCursorOnlyBody(prevCursor: CursorItem?): CursorOnlyRequestBody {
        return CursorOnlyRequestBody(
            cursor = createPagingCursorBody(
                prevCursor?.copy(
                    limit = prevCursor.limit)
            )
        )
    }

    fun createPagingCursorPayoutBody(filter: String, prevCursor: CursorItem?): PayoutsListRequest {
        return PayoutsListRequest(
            filter = PayoutsListRequest.Filter(filter),
            cursor = createPagingCursorOnlyBody(prevCursor)
        )
    }

    fun createPaxGroup(topSearchItem: TopSearchHeaderItem): PaxGroupRequestBody {
        return PaxGroupRequestBody(
            adults = topSearchItem.adults,
            childrenAges = topSearchItem.childrenAges
        )
    }

    fun createPaxGroupEntity(topSearchItem: TopSearchHeaderItem): PaxGroupRequestBody {
        // A null namesGuest becomes an empty names list rather than null.
        return if (topSearchItem.namesGuest == null) {
            PaxGroupRequestBody(
                adults = topSearchItem.adults,
                childrenAges = topSearchItem.childrenAges,
                names = emptyList()
            )
        } else {
            PaxGroupRequestBody(
                adults = topSearchItem.adults,
                childrenAges = topSearchItem.childrenAges,
                names = topSearchItem.namesGuest.map {
                    PaxGroupRequestBody.Name(
                        first = it.first,
                        last = it.last
                    )
                }
            )
        }
    }

    fun createPaymentDefaultBody(card: CreditCard): ProfilePaymentDefaultApiBody {
        return ProfilePaymentDefaultApiBody(card.methodId)
    }

    fun createPaymentDeleteBody(card: CreditCard): ProfilePaymentDeleteApiBody {
        return ProfilePaymentDeleteApiBody(card.methodId)
    }

    fun createProfileLogin(email: String, password: String): ProfileRequestLoginBody {
        return ProfileRequestLoginBody(email, password)
    }

    fun createProfileSettingsNotifications(
        categoryCode: String,
        list: List<ProfileSettingsNotificationsData.Switch>
    ): ProfileSettingsNotificationsBody {
        // If two switches share a code, the later one wins. An empty list yields an empty settings
        // map.
        val map: MutableMap<String, Boolean> = HashMap()
        for (switch in list) {
            map[switch.code] = switch.activate
        }
        return ProfileSettingsNotificationsBody(
            entryCode = categoryCode,
            settings = map
        )
    }

    fun createSearchBody(topSearchItem: TopSearchHeaderItem, type: SearchBodyType, cursorEntity: CursorItem? = null): SearchRequestBody {
        return when (type) {
            SearchBodyType.APARTMENT -> {
                SearchRequestBody(
                    checkIn = formatLongDate(topSearchItem.checkInDate?.time),
                    checkOut = formatLongDate(topSearchItem.checkOutDate?.time),
                    pax_group = createPaxGroup(topSearchItem),
                    cursor = createPagingCursorBody(cursorEntity),
                    filter = createFilterBody(
                            topSearchItem.filterData,
                            topSearchItem.region,
                            topSearchItem.filterData.priceItem?.priceChanged ?: false),
                    sortType = topSearchItem.filterData.sortTypeItem.code,
                    regionName = topSearchItem.region.name,
                    ratingMin = topSearchItem.filterData.ratingMin,
                    paymentType = topSearchItem.filterData.switchSingleItem.items.firstOrNull {
                        it.selected
                    }?.code,
                    currency = topSearchItem.region.countryCode,
                    promoCode = topSearchItem.promoCode
                )
            }
            SearchBodyType.FILTER -> {
                SearchRequestBody(
                    checkIn = formatLongDate(topSearchItem.checkInDate?.time),
                    checkOut = formatLongDate(topSearchItem.checkOutDate?.time),
                    pax_group = createPaxGroup(topSearchItem),
                    cursor = createPagingCursorBody(cursorEntity),
                    filter = createFilterBody(
                        topSearchItem.filterData,
                        topSearchItem.region,
                        false),
                    sortType = topSearchItem.filterData.sortTypeItem.code,
                    radius = 40,
                    regionName = topSearchItem.region.name,
                    ratingMin = topSearchItem.filterData.ratingMin,
                    currency = topSearchItem.region.countryCode,
                    promoCode = topSearchItem.promoCode
                )
            }
            SearchBodyType.SWITCH -> {
                SearchRequestBody(
                    checkIn = formatLongDate(topSearchItem.checkInDate?.time),
                    checkOut = formatLongDate(topSearchItem.checkOutDate?.time),
                    pax_group = createPaxGroup(topSearchItem),
                    cursor = createPagingCursorBody(cursorEntity),
                    filter = createFilterBody(
                        topSearchItem.filterData,
                        topSearchItem.region),
                    sortType = topSearchItem.filterData.sortTypeItem.code,
                    currency = topSearchItem.region.countryCode,
                    promoCode = topSearchItem.promoCode
                )
            }
            // This type sends only dates and guests, with no cursor, filter, currency or promo
            // code.
            SearchBodyType.VISIT -> {
                SearchRequestBody(
                    checkIn = formatLongDate(topSearchItem.checkInDate?.time),
                    checkOut = formatLongDate(topSearchItem.checkOutDate?.time),
                    pax_group = createPaxGroup(topSearchItem)
                )
            }
        }
    }

    fun createSimilarSearchBody(listingId: String, topSearchItem: TopSearchHeaderItem): SearchSimilarRequestBody {
        return SearchSimilarRequestBody(
            checkIn = formatLongDate(topSearchItem.checkInDate?.time),
            checkOut = formatLongDate(topSearchItem.checkOutDate?.time),
            pax_group = createPaxGroup(topSearchItem),
            similarToId = listingId,
            filter = SearchFilterRequestBody(),
            promoCode = topSearchItem.promoCode ?: ""
        )
    }

    fun createSwitchVisitBody(listingId1: String, listingId2: String, switchDate: Date, topSearchItem: TopSearchHeaderItem): VisitRequestBody {
        // The first stay runs until the switch date, the second one starts on it
        val requestA = SearchVisitRequestBody(
            checkIn = formatLongDate(topSearchItem.checkInDate?.time),
            checkOut = switchDate.formatDateIso(),
            pax_group = PaxGroupRequestBody(
                adults = topSearchItem.adults,
                childrenAges = topSearchItem.childrenAges
            )
        )
        // Both stays carry the same guests, without names.
        val requestB = SearchVisitRequestBody(
            checkIn = switchDate.formatDateIso(),
            checkOut = formatLongDate(topSearchItem.checkOutDate?.time),
            pax_group = PaxGroupRequestBody(
                adults = topSearchItem.adults,
                childrenAges = topSearchItem.childrenAges
            )
        )
        val apA = VisitSwitchDetails(listingId1, request = requestA)
        val apB = VisitSwitchDetails(listingId2, request = requestB)
        // The top-level listingId is empty and the first stay doubles as the main request. The
        // listings are identified only through switchDetails, in order A then B.
        return VisitRequestBody(
            listing_id = "",
            request = requestA,
            switchDetails = listOf(apA, apB)
        )
    }

    fun createVisitBody(listingId: String, topSearchHeaderItem: TopSearchHeaderItem): VisitRequestBody {
        return VisitRequestBody(
            listing_id = listingId,
            request = SearchVisitRequestBody(
                checkIn = formatLongDate(topSearchHeaderItem.checkInDate?.time),
                checkOut = formatLongDate(topSearchHeaderItem.checkOutDate?.time),
                pax_group = PaxGroupRequestBody(
                    adults = topSearchHeaderItem.adults,
                    childrenAges = topSearchHeaderItem.childrenAges
                )
            )
        )
    }

}
