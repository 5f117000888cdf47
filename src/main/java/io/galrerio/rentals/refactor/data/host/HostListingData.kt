/*
 * Turns a host listing API response into a HostListingData event and builds the row lists for the
 * amenity, bed and house-rule screens. `parser` looks up the response's codes in lookup lists:
 * bedroom types, property styles, listing types, amenities, booking-preference options and
 * countries. Most of these lookups use non-null assertions, so a code with no match throws, while
 * amenity codes with no match are skipped. The amenity and house-rule helpers mark rows as checked
 * by matching codes against the host's current AmenitiesItem list. `parserBedroom` supplies the
 * bedroom names that `parser` uses, and `parserBeds` builds a bed list with every count at zero.
 */
package io.galrerio.rentals.refactor.data.host

import com.karta.R

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.response.common.CountriesApiResponse
import io.galrerio.rentals.refactor.api.response.entity.AmenityApiEntity
import io.galrerio.rentals.refactor.api.response.entity.AmenityCategoryApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BeddingDimensionApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BedroomTypeApiEntity
import io.galrerio.rentals.refactor.api.response.entity.ListingTypeApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

import app.calendar.state.ActionEvent

/**
 * Carries a parsed listing and its id as an ActionEvent; both properties are var, so holders can
 * swap the listing or id after parsing.
 */
data class HostListingData(
    var listing: Listing,
    var listingId: String
) : ActionEvent {

    companion object {
        const val UPDATE_LISTING = 1
        const val UPDATE_ALLOTMENT = 2
        const val UPDATE_AMENITIES = 4
        const val UPDATE_CALENDAR = 5

        /**
         * Builds the whole editable listing in one pass. It throws NullPointerException when the
         * bedroom type, property style, listing type, howLate value or howFar value has no
         * matching entry in its lookup list, or when a bedding id or count is null.
         */
        fun parser(
            response: HostListingResponse,
            listBedroomTypeApi: List<BedroomTypeApiEntity>,
            listPropertyApi: List<PropertyStyleApiEntity>,
            listListingApi: List<ListingTypeApiEntity>,
            listAmenityApi: List<AmenityApiEntity>,
            listBookingPreferencesHowLate: List<HostCalendarHowLateData>,
            listBookingPreferencesHowFar: List<HostCalendarHowFarData>,
            countryApiResponse: CountriesApiResponse,
            locale: String
        ): HostListingData {

            // Used here only to find each bedroom's display name by type code.
            val listBedroomsModels = parserBedroom(listBedroomTypeApi)
            // Bed models follow the order of allotment.beddings because bedroom beddings point at
            // them by position; capacity is fixed at 0 here, unlike parserBeds, which copies it
            // from the API.
            val allBedModels = response.listing.allotment.beddings.map {
                Bed(
                    dimension = it.dimension,
                    capacity = 0,
                    name = it.name.hashMap,
                    icon = CommonMapping.getIconBeds(it.dimension)
                )
            }
            // Each bedroom's id is its position in the response. A bedding id is used directly as
            // a list index, so id 1 selects the second entry of allotment.beddings, and an id past
            // the end throws. Null beddings become an empty list.
            val allotmentBedrooms = response.listing.allotment.bedrooms.mapIndexed { index, item ->
                AllotmentBedroomsItem(
                    id = index,
                    type = item.type,
                    name = listBedroomsModels.firstOrNull { it.type == item.type }!!.name,
                    beddings = item.beddings?.let {
                        it.map {
                            // Both id and count are asserted non-null, so a partial bedding entry
                            // stops the whole parse.
                            AllotmentBedItem(allBedModels[it.id!!], it.count!!)
                        }
                    } ?: emptyList()
                )
            }

            // Matches on the style's code; the non-null assertion throws if the response names a
            // style missing from listPropertyApi.
            val propertyStyle = listPropertyApi.firstOrNull { response.listing.property_style == it.code }!!
            val listingType = listListingApi.firstOrNull { response.listing.listing_type == it.code }!!

            val location = CommonMapping.fromApiToModel(response.listing.address.location)
            val amenities = arrayListOf<AmenitiesItem>()
            // `map` is used only for its side effect. The kept amenities follow the response's
            // order, and a code missing from listAmenityApi is dropped.
            response.listing.amenities.map { code ->
                listAmenityApi.firstOrNull { it.code == code }?.let {
                    amenities.add(
                        AmenitiesItem.parse(
                            it,
                            true
                        )
                    )
                }
            }
            // A missing notify block means both notification flags are off.
            val notify = if (response.listing.notify == null) Notify(false, false) else Notify(
                response.listing.notify!!.confirm_checkin_2days,
                response.listing.notify!!.message_about_trip
            )
            // For example, autoconfirm_bookings = true gives INSTANT_BOOK, and false gives
            // RESERVATION_REQUEST.
            val bookingTypeNew =
                if (response.listing.autoconfirm_bookings) BookingType.INSTANT_BOOK else BookingType.RESERVATION_REQUEST
            val state = ListingMapping.fromApiToReason(response.listing.review_reason)
            val fullAddress = response.listing.address.full_name_host
            // Without a host full address, the city, state and street come from the structured
            // address's full_name_int values, with postcode and street2 left null. The country is
            // looked up by id in both branches and falls back to EMPTY_COUNTRY when not found.
            val listingAddress = if (fullAddress == null)
                HostAddressFullData(
                    location = location,
                    city = response.listing.address.city?.full_name_int,
                    country = countryApiResponse.list.firstOrNull { it.id == response.listing.address.country_code }
                        ?.let { CountryItem(id = it.id, name = it.name) } ?: CountryItem.EMPTY_COUNTRY,
                    postcode = null,
                    state = response.listing.address.state?.full_name_int,
                    street = response.listing.address.street?.full_name_int,
                    street2 = null
                )
            else
                HostAddressFullData(
                    location = location,
                    city = fullAddress.city,
                    country = countryApiResponse.list.firstOrNull { it.id == fullAddress.country }
                        ?.let { CountryItem(id = it.id, name = it.name) } ?: CountryItem.EMPTY_COUNTRY,
                    postcode = fullAddress.postcode,
                    state = fullAddress.state,
                    street = fullAddress.street,
                    street2 = fullAddress.street2
                )

            // Title, description and neighborhood are localized with getName(locale), but
            // house_manual always uses the `en` field, or "" when it is null. The photo URL comes
            // from the photo whose order is 0, bathrooms defaults to 0 when null, and currency
            // starts as null.
            return HostListingData(
                listingId = response.listing.listing_id,
                listing = Listing(
                    property_style = FilterItem(propertyStyle.code, propertyStyle.name.getName(locale), null),
                    listing_type = FilterSelectItem(listingType.code, listingType.name.getName(locale), selected = false),
                    has_personal_belongings = response.listing.has_personal_belongings,
                    allotment = Allotment(
                        bathrooms = response.listing.allotment.bathrooms ?: 0,
                        occupancy = response.listing.allotment.occupancy,
                        bedrooms = ArrayList(allotmentBedrooms)
                    ),
                    amenities = ArrayList(amenities),
                    title = response.listing.title.getName(locale),
                    description = response.listing.description.getName(locale),
                    house_manual = response.listing.house_manual.en ?: "",
                    photosUrl = HostGalleryData.parser(response.listing.photos.values.firstOrNull { it.order == 0 }).content_url,
                    neighborhood = response.listing.neighborhood.getName(locale),
                    guest_kyc_required = response.listing.guest_kyc_required,
                    notify = notify,
                    cp_preset = response.listing.cp_preset,
                    base_price_usd = response.listing.base_price_usd,
                    currency = null,
                    calendar = Calendar(
                        howLate = listBookingPreferencesHowLate.firstOrNull { it.value == response.listing.calendar.offer_expires_prior_days }!!,
                        howFar = listBookingPreferencesHowFar.firstOrNull { it.value == response.listing.calendar.offer_advance_months }!!,
                        checkInFrom = HostCalendarTimeData(response.listing.calendar.checkin_starts),
                        checkInTo = HostCalendarTimeData(response.listing.calendar.checkin_ends),
                        checkOutFrom = HostCalendarTimeData(response.listing.calendar.checkout_starts),
                        checkOutTo = HostCalendarTimeData(response.listing.calendar.checkout_ends),
                        max_nights_limit = response.listing.calendar.max_nights_limit,
                        min_nights = response.listing.calendar.min_nights,
                        booking_starts = response.listing.calendar.booking_starts
                    ),
                    discount = Discount(
                        first_guest = response.listing.discounts.first_guest.ratio,
                        over_a_week = response.listing.discounts.over_a_week.ratio,
                        over_a_month = response.listing.discounts.over_a_month.ratio
                    ),
                    guestExceeded = GuestExceeded(
                        guestCount = response.listing.pp_fee.min,
                        guestPrice = response.listing.pp_fee.value
                    ),
                    bookingType = bookingTypeNew,
                    reviewReason = state,
                    cleaning_fee = response.listing.cleaning_fee,
                    welcome = response.listing.welcome,
                    recommendationRequired = response.listing.recommendation_required,
                    address = listingAddress
                )
            )
        }

        /**
         * Builds one flat adapter list: a single header, then for each category its
         * AmenitiesCategory row followed by that category's amenities in listAmenityApi order. An
         * amenity listed in two categories appears under both. With a null amenityHost, every row
         * is unchecked.
         */
        fun parserAmenities(
            listAmenityApi: List<AmenityApiEntity>,
            listCategoryApi: List<AmenityCategoryApiEntity>,
            amenityHost: List<AmenitiesItem>?
        ): List<AdapterEntity> {
            val list = arrayListOf<AdapterEntity>()
            list.add(HostAmenityHeader())

            // `map` is used only to iterate, and its results are discarded; rows are appended to
            // `list` in the order of listCategoryApi.
            listCategoryApi.map { item ->
                val iconResId = parseAmenityCategoryIcon(item.icon)
                list.add(
                    AmenitiesCategory(
                        name = item.name.hashMap,
                        icon = iconResId
                    )
                )

                listAmenityApi.map {
                    // Codes starting with "ex" never appear in this grouped list, even when a
                    // category includes them.
                    if (item.amenities.contains(it.code) && !it.code.startsWith("ex")) {
                        var myAmenity = false
                        // Checked means at least one host amenity has the same code; the host
                        // item's own isChecked value is not consulted here.
                        amenityHost?.map { hostAmenity ->
                            if (hostAmenity.code == it.code) {
                                myAmenity = true
                            }
                        }
                        list.add(AmenitiesItem.parse(it, myAmenity))
                    }

                }

            }

            return list

        }

        /**
         * Matching ignores case, so "Kitchen" and "KITCHEN" both select the kitchen icon.
         * "special" and "special_amenities" share one drawable, and any other key returns 0.
         */
        fun parseAmenityCategoryIcon(category: String): Int {

            return when (category.lowercase()) {
                "special" -> R.drawable.ic_host_amenities_special_amenities
                "family" -> R.drawable.ic_host_amenities_family
                "home_safety" -> R.drawable.ic_host_amenities_home_safety
                "accessibility" -> R.drawable.ic_host_amenities_accessability
                "basic" -> R.drawable.ic_host_amenities_basic
                "bathroom" -> R.drawable.ic_host_amenities_bath
                "bedroom" -> R.drawable.ic_host_amenities_bedroom
                "room_layout" -> R.drawable.ic_host_amenities_room_layout
                "more" -> R.drawable.ic_host_amenities_more
                "leisure" -> R.drawable.ic_host_amenities_leisure
                "entertainment" -> R.drawable.ic_host_amenities_entertainment
                "outdoor_space" -> R.drawable.ic_host_amenities_outdoor_space
                "kitchen" -> R.drawable.ic_host_amenities_kitchen
                "location" -> R.drawable.ic_host_amenities_location
                "transportation" -> R.drawable.ic_host_amenities_transportation
                "special_amenities" -> R.drawable.ic_host_amenities_special_amenities
                "guest_access" -> R.drawable.ic_host_amenities_guest_access
                else -> 0
            }
        }


        /**
         * Ids are positions in the API list, each type is the API code, and beddings start empty;
         * `parser` reads only the names from these items.
         */
        fun parserBedroom(listBedroomType: List<BedroomTypeApiEntity>) =
            listBedroomType.mapIndexed { index, item ->
                AllotmentBedroomsItem(
                    id = index,
                    type = item.code,
                    name = item.name.hashMap,
                    arrayListOf()
                )
            }

        // With useCapacity set, a bed is added only once per unique dimension.
        fun parserBeds(
            listBedroomType: List<BeddingDimensionApiEntity>,
            useCapacity: Boolean = true
        ): List<AllotmentBedItem> {
            // Every item starts with count 0. With useCapacity, duplicates are found by comparing
            // dimensionUnique(), and the first entry for each key wins. Without it, every API
            // entry is kept in input order.
            val list = arrayListOf<AllotmentBedItem>()
            listBedroomType.map {
                val bed = Bed(
                    dimension = it.code,
                    name = it.name.hashMap,
                    capacity = it.capacity,
                    icon = CommonMapping.getIconBeds(it.code)
                )
                if (useCapacity)
                    // The firstOrNull result is discarded; its only role is to run the add below
                    // when no entry with the same key exists yet.
                    list.firstOrNull { item -> item.beds.dimensionUnique() == bed.dimensionUnique() }
                        ?: run {
                            list.add(
                                AllotmentBedItem(
                                    beds = bed,
                                    count = 0
                                )
                            )
                        }
                else {
                    list.add(
                        AllotmentBedItem(
                            beds = bed,
                            count = 0
                        )
                    );
                }
            }
            return list
        }

        /**
         * Selects amenities whose code contains the tag anywhere, not only as a prefix; for
         * example, the tag "pool" also matches "indoor_pool". The checked state copies isChecked
         * from the last host item with the same code, and is false when no such item exists or
         * amenityHost is null.
         */
        fun parserAmenitiesWithTag(
            amenityHost: List<AmenitiesItem>?,
            listAmenityApi: List<AmenityApiEntity>,
            tag: String
        ): List<AmenitiesItem> {
            return listAmenityApi.filter {
                it.code.indexOf(tag) != -1
            }.map {
                AmenitiesItem.parse(
                    amenity = it,
                    isChecked = amenityHost?.lastOrNull { item ->
                        it.code == item.code
                    }?.isChecked ?: false
                )
            }
        }

        /**
         * Produces four fixed yes/no rows (children, parties, pets, smoking) in this order, each
         * tied to a positive and a negative amenity code.
         */
        fun parserAmenitiesHouseRule(
            amenityHost: List<AmenitiesItem>?,
            listAmenityApi: List<AmenityApiEntity>
        ): List<AmenitiesSwitchItem> {
            val dataList = arrayListOf(
                AmenitiesSwitchItem(
                    resName = R.string.host_guest_house_rules_children,
                    codePositive = "house_rule_children_allowed",
                    codeNegative = "house_rule_no_children"
                ),
                AmenitiesSwitchItem(
                    resName = R.string.host_guest_house_rules_parties,
                    codePositive = "house_rule_parties_allowed",
                    codeNegative = "house_rule_no_parties"
                ),
                AmenitiesSwitchItem(
                    resName = R.string.host_guest_house_rules_pets,
                    codePositive = "house_rule_pets_allowed",
                    codeNegative = "house_rule_no_pets"
                ),
                AmenitiesSwitchItem(
                    resName = R.string.host_guest_house_rules_smoking,
                    codePositive = "house_rule_smoking_allowed",
                    codeNegative = "house_rule_no_smoking"
                )

            )
            // The positive code is checked first and the negative code second, so when the host
            // has both, isPositive ends up false. When the host has neither, isPositive keeps the
            // value AmenitiesSwitchItem was created with.
            dataList.map {
                amenityHost?.firstOrNull { amenity ->
                    amenity.code == it.codePositive
                }?.let { amenity ->
                    it.isPositive = true
                }
                amenityHost?.firstOrNull { amenity ->
                    amenity.code == it.codeNegative
                }?.let { amenity ->
                    it.isPositive = false
                }
            }
            return dataList
        }

        /**
         * Returns a new default policy object; it takes nothing from the listing.
         */
        fun parserCancellationPolicy() = HostCancellationPolicyData()
    }
}
