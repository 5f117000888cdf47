/*
 * Converts screen and domain items (search header, filters, regions, cards, cursors, notification
 * switches) into the request-body objects sent to the rentals API. Most builders are pure
 * mappings, but several share helpers. createPagingCursorBody handles paging for the review,
 * search and payout bodies. createPaxGroup handles the guest counts in the search bodies.
 * createFilterBody, with createBBoxBody, turns filter state into search filters, leaving unset
 * values as null so they are not sent. Nothing is stored between calls, so the functions can be
 * called in any order.
 */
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

/**
 * Holds no fields; every function builds a fresh body from its arguments alone.
 */
object RequestBodyUtils {

    /**
     * An explicit bBox from the filter takes priority over the region's own box. If both are null
     * the result is null, so the search body carries no bounding box. The mapping is east to
     * lonEast, west to lonWest, north to latNorth and south to latSouth.
     */
    private fun createBBoxBody(bBox: BoundingBox?, region: RegionItem): BBoxRequestBody? {
        return if (bBox != null) {
            BBoxRequestBody(e = bBox.lonEast, w = bBox.lonWest, n = bBox.latNorth, s = bBox.latSouth)
        } else {
            region.bBox?.let {
                BBoxRequestBody(e = it.lonEast, w = it.lonWest, n = it.latNorth, s = it.latSouth)
            }
        }
    }

    /**
     * Convenience form for a listing's detail screen: it asks for one review (limit "1") from the
     * start, since no from value is given.
     */
    fun createFilterApartmentDetailReview(listingId: String): ReviewsRequestBody {
        return createFilterApartmentDetailReview(
            listingId = listingId,
            cursor = CursorItem(limit = "1"))
    }

    /**
     * Any id left null stays null in the filter body, so callers can filter by guest, host,
     * listing or any mix. The cursor is non-null here, so the paging part is always present.
     */
    fun createFilterApartmentDetailReview(guestId: String? = null, hostId: String? = null, listingId: String? = null, cursor: CursorItem): ReviewsRequestBody {
        return ReviewsRequestBody(
            ReviewsFilterRequestBody(
                by_guest_id = guestId,
                by_host_id = hostId,
                by_listing_id = listingId
            ),
            createPagingCursorBody(cursor)
        )
    }

    /**
     * Returns null when there is no filter state, and the search is then sent without filters.
     * With includePrices false, both price bounds are dropped regardless of the slider.
     */
    fun createFilterBody(
        filterApartment: FilterApartmentData?,
        regionItem: RegionItem,
        includePrices: Boolean = true
    ): SearchFilterRequestBody? {
        return filterApartment?.let {
            // The amenity list joins the codes of five groups as they are, while listing_types
            // keeps only entries marked selected. A count of 0 bathrooms, bedrooms or beds becomes
            // null. A price equal to 1f (min) or 1000f (max) is also sent as null: from=1f and
            // to=300f gives min null and max 300. The latitude and longitude are sent only when
            // they differ from RegionItem.EMPTY_REGION's.
            SearchFilterRequestBody(
                amenities_include = filterApartment.amenitiesItem.items.map { it.code } +
                    filterApartment.facilitiesItem.items.map { it.code } +
                    filterApartment.houseRulesItem.items.map { it.code } +
                    filterApartment.accessibilityItem.items.map { it.code } +
                    filterApartment.hostLanguageItem.items.map { it.code },
                listing_types = filterApartment.homeType.items.filter { it.selected }.map { it.code },
                property_styles = filterApartment.propertyItem.items.map { it.code },
                bathrooms = if (filterApartment.roomsBedsItem.bathrooms > 0) filterApartment.roomsBedsItem.bathrooms else null,
                bedrooms = if (filterApartment.roomsBedsItem.bedrooms > 0) filterApartment.roomsBedsItem.bedrooms else null,
                beds = if (filterApartment.roomsBedsItem.beds > 0) filterApartment.roomsBedsItem.beds else null,
                bbox = createBBoxBody(filterApartment.bBox, regionItem),
                center_distance_max = filterApartment.centerDistanceMax,
                price_min_usd = if (includePrices && filterApartment.priceItem?.from != 1f) filterApartment.priceItem?.from else null,
                price_max_usd = if (includePrices && filterApartment.priceItem?.to != 1000f) filterApartment.priceItem?.to else null,
                rating_min = filterApartment.ratingMin,
                lat = if (regionItem.location.lat != RegionItem.EMPTY_REGION.location.lat) regionItem.location.lat else null,
                lon = if (regionItem.location.lon != RegionItem.EMPTY_REGION.location.lon) regionItem.location.lon else null
            )
        }
    }

    /**
     * The response string becomes the card token. Because the three-argument builder is used, no
     * cvv is included. The result is wrapped together with registerId.
     */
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

    /**
     * The number sent here comes from a different AddCreditCard field than the full number. The
     * bin, however, is still the first six characters of the full number; take(6) returns the
     * whole string if it is shorter.
     */
    fun createCreditCardBody(key: String, addCreditCard: AddCreditCard, zip: String): CcCardBody {
        return CcCardBody(
            exp_month = addCreditCard.month.toString(),
            exp_year = addCreditCard.year.toString(),
            first_name = addCreditCard.firstName,
            last_name = addCreditCard.lastName,
            number = addCreditCard.numberObfuscated,
            token = key,
            zip = zip,
            bin = addCreditCard.number.take(6)
        )
    }

    /**
     * Unlike the overload above, this one sends the full card number and adds the cvv. The other
     * fields match.
     */
    fun createCreditCardBody(
        key: String,
        addCreditCard: AddCreditCard,
        zip: String,
        cvv: String
    ): CcCardBody {
        return CcCardBody(
            exp_month = addCreditCard.month.toString(),
            exp_year = addCreditCard.year.toString(),
            first_name = addCreditCard.firstName,
            last_name = addCreditCard.lastName,
            number = addCreditCard.number,
            token = key,
            zip = zip,
            cvv = cvv,
            bin = addCreditCard.number.take(6)
        )
    }

    /**
     * Same shape as createFilterApartmentDetailReview, but filtered only by the guest id.
     */
    fun createFilterProfileGuestReview(by_guest_id: String, cursor: CursorItem) : ReviewsRequestBody {
        return ReviewsRequestBody(
            ReviewsFilterRequestBody(
                by_guest_id = by_guest_id
            ),
            createPagingCursorBody(cursor)
        )
    }

    /**
     * Host-only counterpart of the guest review filter above.
     */
    fun createFilterProfileHostReview(by_host_id: String, cursor: CursorItem) : ReviewsRequestBody {
        return ReviewsRequestBody(
            ReviewsFilterRequestBody(
                by_host_id = by_host_id
            ),
            createPagingCursorBody(cursor)
        )
    }

    /**
     * A null cursor gives a null paging body, which means the first page with server defaults.
     * Otherwise from and limit are copied across unchanged.
     */
    fun createPagingCursorBody(prevCursor: CursorItem?): CursorRequestBody? {
        return prevCursor?.let {
            CursorRequestBody(
                from = it.from,
                limit = it.limit)
        }
    }

    /**
     * Always returns a wrapper; when prevCursor is null, the cursor inside it is null.
     */
    fun createPagingCursorOnlyBody(prevCursor: CursorItem?): CursorOnlyRequestBody {
        return CursorOnlyRequestBody(
            cursor = createPagingCursorBody(
                prevCursor?.copy(
                    limit = prevCursor.limit)
            )
        )
    }

    /**
     * The filter string is wrapped as-is, and the paging rules of createPagingCursorOnlyBody
     * apply.
     */
    fun createPagingCursorPayoutBody(filter: String, prevCursor: CursorItem?): PayoutsListRequest {
        return PayoutsListRequest(
            filter = PayoutsListRequest.Filter(filter),
            cursor = createPagingCursorOnlyBody(prevCursor)
        )
    }

    /**
     * Sends only counts and ages, with no guest names; the search and similar-search bodies use
     * it.
     */
    fun createPaxGroup(topSearchItem: TopSearchHeaderItem): PaxGroupRequestBody {
        return PaxGroupRequestBody(
            adults = topSearchItem.adults,
            child_ages = topSearchItem.childrenAges
        )
    }

    /**
     * Guest names are always sent as a list: it is empty when namesGuest is null, and otherwise
     * each name is mapped to first and last.
     */
    fun createPaxGroupEntity(topSearchItem: TopSearchHeaderItem): PaxGroupRequestBody {
        return if (topSearchItem.namesGuest == null) {
            PaxGroupRequestBody(
                adults = topSearchItem.adults,
                child_ages = topSearchItem.childrenAges,
                names = emptyList()
            )
        } else {
            PaxGroupRequestBody(
                adults = topSearchItem.adults,
                child_ages = topSearchItem.childrenAges,
                names = topSearchItem.namesGuest.map {
                    PaxGroupRequestBody.Name(
                        first = it.first,
                        last = it.last
                    )
                }
            )
        }
    }

    /**
     * Only methodId identifies the card; the other card fields are not sent.
     */
    fun createPaymentDefaultBody(card: CreditCard): ProfilePaymentDefaultApiBody {
        return ProfilePaymentDefaultApiBody(card.methodId)
    }

    /**
     * Like the default-card body, this identifies the card by methodId alone.
     */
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
        // When switch codes repeat, the later switch's activate value overwrites the earlier one.
        // An empty list gives an empty preference map.
        val map: MutableMap<String, Boolean> = HashMap()
        for (switch in list) {
            map[switch.code] = switch.activate
        }
        return ProfileSettingsNotificationsBody(
            event_category_tag = categoryCode,
            preference = map
        )
    }

    /**
     * The four types share dates, pax group and promo code but differ in what else they send. The
     * cursor is ignored for VISIT.
     */
    fun createSearchBody(topSearchItem: TopSearchHeaderItem, type: SearchBodyType, cursorEntity: CursorItem? = null): SearchRequestBody {
        return when (type) {
            // Prices are included only when priceItem reports priceChanged, and a missing
            // priceItem counts as unchanged. switch_mode takes the code of the first selected
            // switch item, or null if none is selected.
            SearchBodyType.APARTMENT -> {
                SearchRequestBody(
                    arrival = formatLongDate(topSearchItem.checkIn?.time),
                    departure = formatLongDate(topSearchItem.checkOut?.time),
                    pax_group = createPaxGroup(topSearchItem),
                    cursor = createPagingCursorBody(cursorEntity),
                    filters = createFilterBody(
                            topSearchItem.filterData,
                            topSearchItem.region,
                            topSearchItem.filterData.priceItem?.priceChanged ?: false),
                    sort_mode = topSearchItem.filterData.sortTypeItem.code,
                    query = topSearchItem.region.name,
                    rating_min = topSearchItem.filterData.ratingMin,
                    switch_mode = topSearchItem.filterData.switchSingleItem.items.firstOrNull {
                        it.selected
                    }?.code,
                    country_code = topSearchItem.region.countryCode,
                    promoCode = topSearchItem.promoCode
                )
            }
            // Price bounds are never sent here (includePrices false). This is the only type that
            // sets granulation, to 40, and it sends no switch_mode.
            SearchBodyType.FILTER -> {
                SearchRequestBody(
                    arrival = formatLongDate(topSearchItem.checkIn?.time),
                    departure = formatLongDate(topSearchItem.checkOut?.time),
                    pax_group = createPaxGroup(topSearchItem),
                    cursor = createPagingCursorBody(cursorEntity),
                    filters = createFilterBody(
                        topSearchItem.filterData,
                        topSearchItem.region,
                        false),
                    sort_mode = topSearchItem.filterData.sortTypeItem.code,
                    granulation = 40,
                    query = topSearchItem.region.name,
                    rating_min = topSearchItem.filterData.ratingMin,
                    country_code = topSearchItem.region.countryCode,
                    promoCode = topSearchItem.promoCode
                )
            }
            // Uses the default includePrices true, so price bounds follow only the 1f/1000f rule.
            // No query, rating_min or switch_mode is sent.
            SearchBodyType.SWITCH -> {
                SearchRequestBody(
                    arrival = formatLongDate(topSearchItem.checkIn?.time),
                    departure = formatLongDate(topSearchItem.checkOut?.time),
                    pax_group = createPaxGroup(topSearchItem),
                    cursor = createPagingCursorBody(cursorEntity),
                    filters = createFilterBody(
                        topSearchItem.filterData,
                        topSearchItem.region),
                    sort_mode = topSearchItem.filterData.sortTypeItem.code,
                    country_code = topSearchItem.region.countryCode,
                    promoCode = topSearchItem.promoCode
                )
            }
            // Only dates and pax group are sent; filters, sort and paging are left at their
            // defaults.
            SearchBodyType.VISIT -> {
                SearchRequestBody(
                    arrival = formatLongDate(topSearchItem.checkIn?.time),
                    departure = formatLongDate(topSearchItem.checkOut?.time),
                    pax_group = createPaxGroup(topSearchItem)
                )
            }
        }
    }

    /**
     * Filters are an empty SearchFilterRequestBody, and a missing promo code is sent as an empty
     * string rather than null.
     */
    fun createSimilarSearchBody(listingId: String, topSearchItem: TopSearchHeaderItem): SearchSimilarRequestBody {
        return SearchSimilarRequestBody(
            arrival = formatLongDate(topSearchItem.checkIn?.time),
            departure = formatLongDate(topSearchItem.checkOut?.time),
            pax_group = createPaxGroup(topSearchItem),
            property_id = listingId,
            filters = SearchFilterRequestBody(),
            promocode = topSearchItem.promoCode ?: ""
        )
    }

    fun createSwitchVisitBody(listingId1: String, listingId2: String, switchDate: Date, topSearchItem: TopSearchHeaderItem): VisitRequestBody {
        // The first stay runs until the switch date, the second one starts on it
        val requestA = SearchVisitRequestBody(
            arrival = formatLongDate(topSearchItem.checkIn?.time),
            departure = switchDate.formatDateIso(),
            pax_group = PaxGroupRequestBody(
                adults = topSearchItem.adults,
                child_ages = topSearchItem.childrenAges
            )
        )
        // This leg shares the switch date as its arrival, so the two stays meet with no gap or
        // overlap in dates.
        val requestB = SearchVisitRequestBody(
            arrival = switchDate.formatDateIso(),
            departure = formatLongDate(topSearchItem.checkOut?.time),
            pax_group = PaxGroupRequestBody(
                adults = topSearchItem.adults,
                child_ages = topSearchItem.childrenAges
            )
        )
        // Each listing is paired with its own leg, so listingId1 gets the stay up to switchDate.
        val apA = VisitSwitchDetails(listingId1, search = requestA)
        val apB = VisitSwitchDetails(listingId2, search = requestB)
        // The top-level search carries only the first leg, and the full two-listing plan travels
        // in list.
        return VisitRequestBody(
            listing_id = "",
            search = requestA,
            list = listOf(apA, apB)
        )
    }

    /**
     * A single stay covering the whole check-in to check-out range, with the pax group built
     * inline rather than through createPaxGroup.
     */
    fun createVisitBody(listingId: String, topSearchHeaderItem: TopSearchHeaderItem): VisitRequestBody {
        return VisitRequestBody(
            listing_id = listingId,
            search = SearchVisitRequestBody(
                arrival = formatLongDate(topSearchHeaderItem.checkIn?.time),
                departure = formatLongDate(topSearchHeaderItem.checkOut?.time),
                pax_group = PaxGroupRequestBody(
                    adults = topSearchHeaderItem.adults,
                    child_ages = topSearchHeaderItem.childrenAges
                )
            )
        )
    }

}
