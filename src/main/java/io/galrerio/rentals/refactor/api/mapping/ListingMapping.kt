/*
 * Turns the listing API responses into the models for the listing detail screen: a list of adapter
 * sections, a short summary item, calendar price and blocking data, amenities, rules and sleeping
 * arrangements. The main path runs fromApiListingDetailData → fromApiListingDetailPreviewData →
 * fromApiToModel, which appends sections in a fixed order. fromApiToApartment then reuses the host
 * and rules items found in that list. The calendar helpers work as a chain: fromApiToCalendarInfo
 * builds a START block set first, and the minimum and maximum night maps both skip dates in that
 * set. The object keeps no state; apart from logging, each result depends only on its arguments
 * and the current date from LocalDate.now().
 */
package io.galrerio.rentals.refactor.api.mapping

import app.calendar.util.nextDay
import io.galrerio.rentals.refactor.utils.nextDay
import io.galrerio.rentals.refactor.utils.toLocalDate
import logging.AppLogger as AppLog
import io.galrerio.rentals.refactor.api.response.entity.AllotmentAlternativesApiEntity
import io.galrerio.rentals.refactor.api.response.entity.AllotmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.AmenityApiEntity
import io.galrerio.rentals.refactor.api.response.entity.AmenityCategoryApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BeddingApiContainer
import io.galrerio.rentals.refactor.api.response.entity.BedroomApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BedroomTypeApiEntity
import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.AmenityNoteApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.ReviewReasonApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.ReviewApiContainer
import io.galrerio.rentals.refactor.api.response.listing.CpApiResponse
import io.galrerio.rentals.refactor.api.response.listing.EstimateOfferApiResponse
import io.galrerio.rentals.refactor.api.response.listing.IntervalApiEntity
import io.galrerio.rentals.refactor.api.response.listing.ListingCalendarApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingDetailsApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingScoreListApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity
import io.galrerio.rentals.refactor.api.response.listing.ReviewExpediaApiEntity
import io.galrerio.rentals.refactor.api.response.listing.ReviewsExpediaApiEntity
import io.galrerio.rentals.refactor.api.response.listing.SimilarListingApiResponse
import io.galrerio.rentals.refactor.api.response.reviews.ReviewsListApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.calendar.SelectionType
import io.galrerio.rentals.refactor.data.common.NameItem
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.listing.AcknowledgeItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSubSectionItem
import io.galrerio.rentals.refactor.data.listing.AmenityItem
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsPreviewDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsItem
import io.galrerio.rentals.refactor.data.listing.HotelType
import io.galrerio.rentals.refactor.data.listing.HouseRuleItem
import io.galrerio.rentals.refactor.data.listing.PeriodItem
import io.galrerio.rentals.refactor.data.listing.ScoreItem
import io.galrerio.rentals.refactor.data.listing.SleepingAlternativesAllotment
import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSectionItem
import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSubSectionItem
import io.galrerio.rentals.refactor.data.listing.SleepingInfoItem
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.listing.isSunHotel
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.trip.Place
import org.threeten.bp.LocalDate

object ListingMapping {

    /**
     * Maps each review container through ReviewMapping, keeping input order. Each review is mapped
     * as a non-guest review restricted to public messages, and isFullListingData is passed through
     * as isFlag. An empty input gives an empty list.
     */
    private fun fromApiToApartmentReviews(isFullListingData: Boolean,
                                          reviewApiContainer: List<ReviewApiContainer>): List<ReviewItemWithApartment> {
        val tempList: ArrayList<ReviewItemWithApartment> = arrayListOf()
        reviewApiContainer.forEach {
            val reviewModel = ReviewMapping.fromReviewApiToModel(reviewApiContainer = it,
                                                                 isGuest = false,
                                                                 isFlag = isFullListingData,
                                                                 onlyPublicMessage = true)
            tempList.add(ReviewItemWithApartment(reviewItem = reviewModel))
        }
        return tempList
    }

    /**
     * Expedia counterpart of fromApiToApartmentReviews, with the same ordering and isFlag
     * handling. It has no public-message restriction argument, because ReviewMapping's Expedia
     * overload is called without one.
     */
    private fun fromApiToApartmentExpediaReviews(isFullListingData: Boolean,
                                                 expediaReview: List<ReviewExpediaApiEntity>): List<ReviewItemWithApartment> {
        val tempList: ArrayList<ReviewItemWithApartment> = arrayListOf()
        expediaReview.forEach {
            val reviewModel = ReviewMapping.fromReviewExpediaApiToModel(reviewExpedia = it,
                                                                        isGuest = false,
                                                                        isFlag = isFullListingData)
            tempList.add(ReviewItemWithApartment(reviewItem = reviewModel))
        }
        return tempList
    }

    /**
     * Builds the full detail item: image URLs, the adapter section list, and an
     * ApartmentDetailsShortItem. isOwnUserApartment and promoCodeStatusApiEntity reach only the
     * short item. sx, rid and vid can override the identifiers in its header.
     */
    fun fromApiListingDetailData(response: ListingDetailsApiResponse,
                                 offer: RatePriceApiEntity?,
                                 similarListingApiResponse: SimilarListingApiResponse?,
                                 reviews: ReviewsListApiResponse?,
                                 expediaReviews: ReviewsExpediaApiEntity?,
                                 calendarData: ListingCalendarApiResponse?,
                                 cpData: CpApiResponse?,
                                 propertyStyles: List<PropertyStyleApiEntity>,
                                 amenities: List<AmenityApiEntity>,
                                 amenityCategories: List<AmenityCategoryApiEntity>,
                                 bedroomsTypes: List<BedroomTypeApiEntity>,
                                 isInfoHost: Boolean = true,
                                 isEmptyAmenities: Boolean = false,
                                 isPhoto: Boolean = false,
                                 isOwnUserApartment: Boolean,
                                 isSwitch: Boolean,
                                 sx: String,
                                 rid: String,
                                 vid: String,
                                 vids: Map<Int, String>,
                                 isLogged: Boolean,
                                 promoCodeStatusApiEntity: PromoCodeStatusApiEntity?,
                                 promoCode: String?,
                                 locale: String): ApartmentDetailsDataItem {
        // The preview must be built first, because the short item below takes its host and rules
        // objects from the preview's section list instead of mapping them a second time.
        val preview = fromApiListingDetailPreviewData(response = response,
                                                      offer = offer,
                                                      similarListingApiResponse = similarListingApiResponse,
                                                      reviewsList = reviews,
                                                      expediaReviews = expediaReviews,
                                                      calendarData = calendarData,
                                                      cpData = cpData,
                                                      propertyStyles = propertyStyles,
                                                      amenities = amenities,
                                                      amenityCategories = amenityCategories,
                                                      bedroomsTypes = bedroomsTypes,
                                                      isInfoHost = isInfoHost,
                                                      isEmptyAmenities = isEmptyAmenities,
                                                      isPhoto = isPhoto,
                                                      vids = vids,
                                                      isSwitch = isSwitch,
                                                      isLogged = isLogged,
                                                      promoCode = promoCode,
                                                      locale = locale)
        // The host falls back to HOST_EMPTY when isInfoHost is false, because fromApiToModel then
        // adds no host item. rules is null whenever calendarData was null, since the rules section
        // is only added with calendar data.
        val apartment = fromApiToApartment(response.info,
                                           preview.items.filterIsInstance<ApartmentHostGuestItem>()
                                               .firstOrNull() ?: ApartmentHostGuestItem.HOST_EMPTY,
                                           preview.items.filterIsInstance<ApartmentRulesDataItem>()
                                               .firstOrNull(),
                                           propertyStyles,
                                           isOwnUserApartment,
                                           offer,
                                           bedroomsTypes,
                                           promoCodeStatusApiEntity)
        // The header keeps the listing's own sx, rid and vid only when all three arguments are
        // empty. If any one is non-empty, all three header values are replaced, including the
        // empty ones. For example, sx = "a" with rid and vid empty also sets the header's rid and
        // vid to empty.
        return if (sx.isEmpty() && rid.isEmpty() && vid.isEmpty()) ApartmentDetailsDataItem(preview.images,
                                                                                            apartment,
                                                                                            preview.items)
        else ApartmentDetailsDataItem(preview.images,
                                      apartment.copy(apartmentHeader = apartment.apartmentHeader.copy(sx = sx,
                                                                                                      rid = rid,
                                                                                                      vid = vid)),
                                      preview.items)
    }

    /**
     * Produces the image list and the section list without the short item. isPhoto only decides
     * whether a gallery section is appended after all the other sections.
     */
    fun fromApiListingDetailPreviewData(response: ListingDetailsApiResponse,
                                        offer: RatePriceApiEntity?,
                                        similarListingApiResponse: SimilarListingApiResponse?,
                                        reviewsList: ReviewsListApiResponse?,
                                        expediaReviews: ReviewsExpediaApiEntity?,
                                        calendarData: ListingCalendarApiResponse?,
                                        cpData: CpApiResponse?,
                                        propertyStyles: List<PropertyStyleApiEntity>,
                                        amenities: List<AmenityApiEntity>,
                                        amenityCategories: List<AmenityCategoryApiEntity>,
                                        bedroomsTypes: List<BedroomTypeApiEntity>,
                                        locale: String,
                                        isInfoHost: Boolean = true,
                                        isEmptyAmenities: Boolean = false,
                                        isPhoto: Boolean = false,
                                        isSwitch: Boolean = false,
                                        vids: Map<Int, String> = hashMapOf(),
                                        isLogged: Boolean = false,
                                        promoCode: String? = null): ApartmentDetailsPreviewDataItem {
        // Yields exactly one URL per photo, in photo order. content_url is used when it is
        // non-empty; otherwise the large thumbnail is used, and an empty string when there is no
        // thumbnail.
        val photos = response.info.photos.map { photo ->
            when {
                photo.content_url.isNotEmpty() -> photo.content_url
                else -> photo.thumbnails?.large ?: ""
            }
        }
        val items = fromApiToModel(info = response.info,
                                   offer = offer,
                                   similarListingApiResponse = similarListingApiResponse,
                                   reviewsList = reviewsList,
                                   expediaReviews = expediaReviews,
                                   calendarData = calendarData,
                                   cpData = cpData,
                                   propertyStyles = propertyStyles,
                                   amenities = amenities,
                                   amenityCategories = amenityCategories,
                                   bedroomsTypes = bedroomsTypes,
                                   isInfoHost = isInfoHost,
                                   isEmptyAmenities = isEmptyAmenities,
                                   vids = vids,
                                   isSwitch = isSwitch,
                                   isLogged = isLogged,
                                   promoCode = promoCode,
                                   locale = locale)
        // The gallery holds one item per entry of photos, in the same order as images, so gallery
        // positions and image positions match.
        return if (isPhoto) {
            ApartmentDetailsPreviewDataItem(images = photos,
                                            items = items + listOf(ApartmentDetailsGallery(list = photos.map { ApartmentDetailsGallery.ApartmentDetailsGalleryItem(it) })))
        } else ApartmentDetailsPreviewDataItem(images = photos,
                                               items = items)
    }

    /**
     * Builds the sections in the order they are appended: header, sleeping arrangement, amenities,
     * location, reviews, calendar, rules, host, similar listings. The header, sleeping arrangement
     * and location sections are always present. Each of the others depends on its input being
     * present or on a flag, as the steps below show.
     */
    fun fromApiToModel(info: ListingInfoApiEntity,
                       offer: RatePriceApiEntity?,
                       similarListingApiResponse: SimilarListingApiResponse?,
                       reviewsList: ReviewsListApiResponse?,
                       expediaReviews: ReviewsExpediaApiEntity?,
                       calendarData: ListingCalendarApiResponse?,
                       cpData: CpApiResponse?,
                       propertyStyles: List<PropertyStyleApiEntity>,
                       amenities: List<AmenityApiEntity>,
                       amenityCategories: List<AmenityCategoryApiEntity>,
                       bedroomsTypes: List<BedroomTypeApiEntity>,
                       isInfoHost: Boolean,
                       isEmptyAmenities: Boolean,
                       isSwitch: Boolean,
                       vids: Map<Int, String>,
                       isLogged: Boolean,
                       promoCode: String?,
                       locale: String): List<AdapterEntity> {
        val list = mutableListOf<AdapterEntity>()
        // The header section gets no score and is not given the caller's locale, so any
        // locale-dependent text inside it is resolved without it.
        list.add(fromApiToApartmentInfo(info = info,
                                        score = null,
                                        locale = "",
                                        propertyStyles = propertyStyles))
        AppLog.log(info.allotment.toString())
        // A null allotment_alternatives becomes an empty list, which leaves alternativeItems empty
        // in the sleeping section.
        list.add(fromApiToBedArrangment(allotment = info.allotment,
                                        allotment_alternatives = info.allotment_alternatives ?: emptyList(),
                                        vids = vids,
                                        bedroomsTypes = bedroomsTypes,
                                        locale = locale))
        // The amenities section is added only if it has at least one subsection. When
        // isEmptyAmenities is true, empty categories are kept, so any non-empty amenityCategories
        // list is enough. For Expedia listings, the extra uncategorised subsection can also make
        // the section non-empty.
        fromApiToAmenities(amenitiesCode = info.amenities,
                           amenities = amenities,
                           amenityCategories = amenityCategories,
                           isEmpty = isEmptyAmenities,
                           amenitiesNotes = info.amenitiesNotes,
                           isExpedia = info.listing_id.isExpedia(),
                           locale = locale)
            .takeIf { it.items.isNotEmpty() }
            ?.let { list.add(it) }
        list.add(fromApiToApartmentLocation(info))
        // Own reviews first, topped up with Expedia reviews up to four entries
        val reviews = arrayListOf<ReviewItemWithApartment>()
        // Caps the own reviews at four before mapping. A null response or a null list contributes
        // nothing, and the Expedia top-up below then supplies up to all four entries.
        reviewsList?.list?.take(4)?.let {
            if (it.isNotEmpty()) reviews.addAll(fromApiToApartmentReviews(true, it))
        }
        // Worked case: one own review gives missingCount 3, so at most the first three recent
        // Expedia reviews are appended after it. With four own reviews this block is skipped
        // entirely.
        if (reviews.size < 4) {
            val missingCount = 4 - reviews.size
            expediaReviews?.recent?.let {
                reviews.addAll(fromApiToApartmentExpediaReviews(true, it.take(missingCount)))
            }
        }
        // The rating is always computed from the listing info, but a review section is only
        // emitted when at least one own or Expedia review was collected.
        val rating = ReviewMapping.fromApartmentApiToModel(info)
        if (reviews.isNotEmpty()) list.add(ApartmentReviewItem(rating, reviews))
        // With calendar data present, the rules section is always added. The calendar section
        // itself is left out for switch mode and for SunHotel and Expedia listing ids.
        if (calendarData != null) {
            if (!isSwitch && !info.listing_id.isSunHotel() && !info.listing_id.isExpedia()) {
                list.add(fromApiToCalendarInfo(calendarData))
            }
            list.add(fromApiToRules(calendarData,
                                    cpData,
                                    offer,
                                    info.amenities,
                                    amenities,
                                    info.house_manual,
                                    HotelType.parseToHotelType(info.listing_id),
                                    locale))
        }
        // ReviewMapping's result is asserted non-null, so if it returns null for info.host, this
        // call throws NullPointerException and the whole section list fails.
        if (isInfoHost) {
            val host = ReviewMapping.fromGuestApiToModel(info.host)!!
            list.add(ApartmentHostGuestItem.parser(host, info))
        }
        if (similarListingApiResponse != null) {
            list.add(fromApiToSimilar(place = info.apartmentPlace,
                                      similarListingApiResponse = similarListingApiResponse,
                                      propertyStyles = propertyStyles,
                                      isLogged = isLogged,
                                      promoCode = promoCode,
                                      locale = locale))
        }
        return list
    }

    /**
     * Builds the location section from the listing's coordinates, city and neighbourhood. The
     * country is EMPTY_COUNTRY copied with only its name replaced, so every other country field
     * keeps the EMPTY_COUNTRY value.
     */
    fun fromApiToApartmentLocation(info: ListingInfoApiEntity): ApartmentLocationItem = ApartmentLocationItem(addressFullData = HostAddressFullData(location = CommonMapping.fromApiToModel(info.location),
                                                                                                                                         city = info.place.city,
                                                                                                                                         country = CountryItem.EMPTY_COUNTRY.copy(
                                                                                                                                            name = info.place.country)),
                                                                                                              neighborhoods = info.neighborhood)

    /**
     * Builds the summary item. The header is mapped again from the listing info. The host and
     * rules items are taken from the caller. The beds summary comes from the chosen allotment, and
     * payment data is built only when a rate price exists.
     */
    fun fromApiToApartment(listingInfo: ListingInfoApiEntity,
                           hostInfo: ApartmentHostGuestItem,
                           rules: ApartmentRulesDataItem?,
                           propertyStyles: List<PropertyStyleApiEntity>,
                           owner: Boolean,
                           ratePriceApiEntity: RatePriceApiEntity?,
                           bedroomsTypes: List<BedroomTypeApiEntity>,
                           promoCodeStatusApiEntity: PromoCodeStatusApiEntity?): ApartmentDetailsShortItem {
        // With two or more alternatives, the selected alternative's allotment and description are
        // used. first throws NoSuchElementException if none is marked selected. With null or a
        // single alternative, the listing's own allotment is used, so size 1 never reaches the
        // selected check.
        val info = if (listingInfo.allotment_alternatives != null && listingInfo.allotment_alternatives.size > 1) listingInfo.allotment_alternatives.first { it.selected }
            .let { Pair(it.allotment.description, it.allotment) }
        else Pair(listingInfo.allotment.description, listingInfo.allotment)
        return ApartmentDetailsShortItem(apartmentHeader = fromApiToApartmentInfo(info = listingInfo,
                                                                                  score = null,
                                                                                  locale = "",
                                                                                  propertyStyles = propertyStyles),
                                         hostInfo = hostInfo,
                                         rules = rules,
                                         bedsInformation = parseBeds(info.first,
                                                                       info.second.bedrooms,
                                                                       bedroomsTypes),
                                         payment = ratePriceApiEntity?.let {
                                             // payment stays null without a rate price. Otherwise
                                             // the Expedia flag comes from the listing id, and the
                                             // promo code status is passed on to
                                             // ApartmentPaymentData.parser unchanged.
                                             ApartmentPaymentData.parser(ratePriceApiEntity = it,
                                                                         isExpedia = listingInfo.listing_id.isExpedia(),
                                                                         promoCodeStatusApiEntity = promoCodeStatusApiEntity)
                                         },
                                         autoConfirm = listingInfo.autoconfirm_bookings,
                                         isUserOwnerApartment = owner)
    }

    /**
     * Builds payment data from an estimate offer's rate price and its promo code status. The
     * caller supplies the Expedia flag, because no listing id is available here.
     */
    fun fromOfferToPayment(estimateOfferApiResponse: EstimateOfferApiResponse,
                           isExpedia: Boolean): ApartmentPaymentData = ApartmentPaymentData.parser(ratePriceApiEntity = estimateOfferApiResponse.offer.rate_price,
                                                                                                   isExpedia = isExpedia,
                                                                                                   promoCodeStatusApiEntity = estimateOfferApiResponse.promocode)

    /**
     * Maps every date of each available interval to its USD price. Both ends are included: an
     * available interval from day 1 to day 3 at price 50 yields three entries of 50. Unavailable
     * intervals add nothing. Where intervals overlap, a later interval overwrites the earlier
     * price for the shared date. Each visited date must convert with toLocalDate, and price_usd
     * must be non-null on available intervals, or the assertions throw NullPointerException.
     */
    fun fromCalendarDataIntoPrice(intervals: Collection<IntervalApiEntity>): HashMap<LocalDate, Int> {
        val result = HashMap<LocalDate, Int>()
        intervals.forEach {
            if (it.is_available) {
                var date = it.from
                // The walk uses the interval's own date type and nextDay, and converts to
                // LocalDate only for the map key.
                while (date <= it.to) {
                    result[date.toLocalDate()!!] = it.price_usd!!
                    date = date.nextDay()
                }
            }
        }
        AppLog.log("New prices for apartment $result")
        return result
    }

    /**
     * Collects the dates that a check-in (START) or check-out (END) selection may not use. First
     * it blocks the days before bookingStart. Then, for each interval, it blocks the whole
     * interval, skips it, or walks it in a way that depends on the selection type. minNights and
     * bookingStart default to 0 and null, which turns off the booking-start rules.
     */
    fun fromCalendarDataIntoBlock(intervals: Collection<IntervalApiEntity>,
                                  type: SelectionType,
                                  minNights: Int = 0,
                                  bookingStart: LocalDate? = null): HashSet<LocalDate> {
        val result = HashSet<LocalDate>()
        // Blocks every date from today up to the day before bookingStart. With today on day 10 and
        // bookingStart on day 13, days 10, 11 and 12 are blocked. When bookingStart is today or
        // earlier, the loop adds nothing.
        bookingStart?.also {
            var start = LocalDate.now()
            val end = bookingStart.minusDays(1)
            while (start <= end) {
                result.add(start)
                start = start.plusDays(1)
            }
        }
        intervals.forEachIndexed { index, it ->
            var startDate = it.from.toLocalDate()!!
            val endDate = it.to.toLocalDate()!!
            // This check runs before the availability check. If bookingStart plus minNights falls
            // after the interval's end, every date of the interval is blocked, both ends included,
            // even when it is available. Example: bookingStart on day 13 with minNights 3 gives
            // day 16, so an interval from day 10 to day 15 is blocked completely.
            if (bookingStart != null && bookingStart.plusDays(minNights.toLong()).isAfter(endDate)) {
                var iterableDate = startDate
                while (iterableDate <= endDate) {
                    result.add(iterableDate)
                    iterableDate = iterableDate.plusDays(1)
                }
            } else if (it.is_available && startDate.plusDays(minNights.toLong())
                    .isBefore(endDate)) return@forEachIndexed
            else {
                // The first interval also blocks its own start date
                if (index == 0) result.add(startDate)
                // Unavailable or too-short intervals are walked as a half-open range. START blocks
                // from through to minus one day, and END blocks from plus one day through to. For
                // an interval from day 5 to day 8, START adds days 5, 6 and 7, and END adds days
                // 6, 7 and 8. Only START and END add dates.
                while (startDate.isBefore(endDate)) {
                    when (type) {
                        SelectionType.START -> {
                            result.add(startDate)
                            startDate = startDate.plusDays(1)
                        }
                        SelectionType.END -> {
                            startDate = startDate.plusDays(1)
                            result.add(startDate)
                        }
                        else -> {}
                    }
                }
            }
        }
        AppLog.log("Block periods in $type: $result")
        return result
    }

    /**
     * For each date from today up to, but not including, the last interval's end, records the
     * earliest allowed end date, which is the date plus minNights. With today on day 10, minNights
     * 2, day 11 blocked and the last interval ending on day 14, the map is 10→12, 12→14, 13→15.
     */
    fun calculateNightMinAvailability(intervals: Collection<IntervalApiEntity>,
                                      minNights: Int,
                                      blockDates: Set<LocalDate>): HashMap<LocalDate, LocalDate> {
        val mapMinDates = hashMapOf<LocalDate, LocalDate>()
        var tempDate = LocalDate.now()
        // intervals.last() throws NoSuchElementException on an empty collection.
        // fromApiToCalendarInfo only calls this with a non-empty list. The bound is the last
        // interval in iteration order, not necessarily the latest one.
        val tempEndDate = intervals.last().to.toLocalDate()!!
        while (tempDate.isBefore(tempEndDate)) {
            // A blocked date is stepped over by one day before mapping, so it gets no entry. The
            // next date is mapped without checking blockDates again.
            if (blockDates.contains(tempDate)) {
                tempDate = tempDate.plusDays(1L)
            }
            AppLog.log("For $tempDate min selected date is ${tempDate.plusDays(minNights.toLong())}")
            mapMinDates[tempDate] = tempDate.plusDays(minNights.toLong())
            tempDate = tempDate.plusDays(1L)
        }
        AppLog.log("Min nights data $mapMinDates")
        return mapMinDates
    }

    /**
     * For each date from today up to the last interval's end, records the latest end date the
     * selection may reach, as computed by findMaxSelectedDateFor. Blocked dates are stepped over
     * the same way as in calculateNightMinAvailability, and the same non-empty precondition
     * applies because of intervals.last().
     */
    fun calculateMaxNightAvailability(intervals: Collection<IntervalApiEntity>,
                                      maxNights: Int,
                                      blockDates: Set<LocalDate>): HashMap<LocalDate, LocalDate> {
        val mapMaxDates = hashMapOf<LocalDate, LocalDate>()
        var tempDate = LocalDate.now()
        val tempEndDate = intervals.last().to.toLocalDate()!!
        // Only unavailable intervals can cut the range short, so available ones are removed before
        // the per-date search.
        val checkIntervals = intervals.filter { !it.is_available }
        AppLog.log("Will check from $tempDate to $tempEndDate")
        while (tempDate.isBefore(tempEndDate)) {
            if (blockDates.contains(tempDate)) {
                tempDate = tempDate.plusDays(1L)
            }
            val maxSelected = findMaxSelectedDateFor(tempDate, checkIntervals, maxNights)
            mapMaxDates[tempDate] = maxSelected
            AppLog.log("For $tempDate max selected date is $maxSelected")
            tempDate = tempDate.plusDays(1L)
        }
        AppLog.log("Max nights data $mapMaxDates")
        return mapMaxDates
    }

    /**
     * Returns the date plus maxNights, unless an interval starts strictly after date and strictly
     * before that cap. In that case it returns the start of the first such interval in collection
     * order. Example: date on day 10, maxNights 7, cap day 17. An interval from day 14 returns day
     * 14. One from day 17 does not count, so the result is day 17. Availability is not checked
     * here.
     */
    fun findMaxSelectedDateFor(date: LocalDate,
                               intervals: Collection<IntervalApiEntity>,
                               maxNights: Int): LocalDate {
        val tempMaxDate = date.plusDays(maxNights.toLong())
        return intervals.firstNotNullOfOrNull {
            val from = it.from.toLocalDate()!!
            if (from.isAfter(date) && from.isBefore(tempMaxDate)) from
            else null
        } ?: tempMaxDate
    }

    /**
     * Combines the calendar views. It builds the price map, then a START block set that uses
     * min_nights and booking_starts. With fillSelectionData, it also builds an END block set
     * without those rules, plus the minimum and maximum night maps, which both step over dates in
     * the START set. Without fillSelectionData, the last three stay empty.
     */
    fun fromApiToCalendarInfo(calendarData: ListingCalendarApiResponse,
                              fillSelectionData: Boolean = true): ApartmentCalendarItem {
        val calendarInfo = calendarData.info
        val prices = fromCalendarDataIntoPrice(calendarInfo.intervals)
        // booking_starts that converts to null disables both booking-start rules in
        // fromCalendarDataIntoBlock: no leading days are blocked, and the whole-interval branch
        // never fires.
        val bookedDates = fromCalendarDataIntoBlock(calendarInfo.intervals,
                                                    SelectionType.START,
                                                    calendarInfo.min_nights,
                                                    bookingStart = calendarInfo.booking_starts.toLocalDate())
        val bookedEndDates = if (fillSelectionData) fromCalendarDataIntoBlock(calendarInfo.intervals,
                                                                              SelectionType.END)
        else emptySet()
        // The isNotEmpty guard is required, because both night calculations read intervals.last()
        // and would throw on an empty interval list.
        val mapMinDates = if (fillSelectionData && calendarInfo.intervals.isNotEmpty()) calculateNightMinAvailability(calendarInfo.intervals,
                                                                                                                      calendarInfo.min_nights,
                                                                                                                      bookedDates)
        else hashMapOf()
        val mapMaxDates = if (fillSelectionData && calendarInfo.intervals.isNotEmpty()) calculateMaxNightAvailability(calendarInfo.intervals,
                                                                                                                      calendarInfo.max_nights_limit,
                                                                                                                      bookedDates)
        else hashMapOf()
        return ApartmentCalendarItem(price = prices,
                                     block = bookedDates,
                                     blockSelected = bookedEndDates,
                                     selectFromAvailable = mapMinDates,
                                     selectBeforeAvailable = mapMaxDates)
    }

    /**
     * Builds the rules section from calendar check-in and check-out windows and amenity codes. For
     * SUNHOTELS and EXPEDIA, cancellation text comes from the rate price; for other types it comes
     * from the chain description in cpData. Notes follow the rate price. isRefundable is false
     * when no rate price is given.
     */
    fun fromApiToRules(calendarData: ListingCalendarApiResponse,
                       cpData: CpApiResponse?,
                       ratePriceApiEntity: RatePriceApiEntity?,
                       listingAmenities: List<String>,
                       amenities: List<AmenityApiEntity>,
                       additionalRules: String? = null,
                       hotelType: HotelType,
                       locale: String): ApartmentRulesDataItem = ApartmentRulesDataItem(checkIn = PeriodItem(start = calendarData.info.checkin_starts,
                                                                                                             end = calendarData.info.checkin_ends),
                                                                                        checkOut = PeriodItem(start = calendarData.info.checkout_starts,
                                                                                                              end = calendarData.info.checkout_ends),
                                                                                        cpInfo = if (hotelType == HotelType.SUNHOTELS || hotelType == HotelType.EXPEDIA) ratePriceApiEntity?.cancellationText
                                                                                        else cpData?.chain_info?.description,
                                                                                        notes = ratePriceApiEntity?.notesText,
                                                                                        isRefundable = ratePriceApiEntity?.refundable
                                                                                            ?: false,
                                                                                        rules = fromApiToRules(listingAmenities =
                                                                                                                        listingAmenities,
                                                                                                                    amenities = amenities,
                                                                                                                    locale = locale),
                                                                                        additionRules = additionalRules,
                                                                                        hotelType = hotelType,
                                                                                        acknowledge = fromApiToAcknowledge(listingAmenities =
                                                                                                                               listingAmenities,
                                                                                                                           amenities = amenities,
                                                                                                                           locale = locale))

    /**
     * A null score maps to null. Only incomplete entries become details, so every detail item has
     * completed set to false. An all-complete score yields an empty details list with the total
     * kept.
     */
    fun fromApiToScore(score: ListingScoreListApiEntity?,
                       locale: String): ScoreItem? = if (score != null) ScoreItem(listingId = score.listing_id,
                                                                                  totalScore = score.total_score,
                                                                                  details = mutableListOf<ScoreItem.ScoreDetailsItem>().apply {
                                                                                      score.list.forEach {
                                                                                          if (!it.completed) add(ScoreItem.ScoreDetailsItem(code = it.code,
                                                                                                                                            completed = it.completed,
                                                                                                                                            name = NameItem(it.name.getName(
                                                                                                                                                locale))))
                                                                                      }
                                                                                  })
    else null

    /**
     * Keeps listing amenity codes starting with "acknowledge", ignoring case, then looks each up by
     * exact code. Codes with no matching amenity are dropped.
     */
    fun fromApiToAcknowledge(listingAmenities: List<String>,
                             amenities: List<AmenityApiEntity>,
                             locale: String): List<AcknowledgeItem> = listingAmenities.filter {
        // The prefix test ignores case, but the lookup below compares codes exactly. When several
        // amenities share a code, find returns the first one.
        it.startsWith(prefix = "acknowledge",
                  ignoreCase = true)
    }.map { item ->
        amenities.find { it.code == item }
            ?.let { amenity ->
                AcknowledgeItem(code = amenity.code,
                                title = amenity.name.getName(locale),
                                subtitle = amenity.bubble?.getName(locale) ?: "",
                                icon = amenity.icon)
            }
    }.filterIsInstance<AcknowledgeItem>()

    /**
     * Same lookup for codes starting with "house_rule". Only lookups that map to a HouseRuleItem are kept.
     */
    fun fromApiToRules(listingAmenities: List<String>,
                       amenities: List<AmenityApiEntity>,
                       locale: String): List<HouseRuleItem> = listingAmenities.filter { it.startsWith(prefix = "house_rule",
                                                                                                  ignoreCase = true) }
        .map { item -> amenities.find { it.code == item }?.let { FilterMapping.fromApiToModel(apiEntity = it, locale = locale) } }
        .filterIsInstance<HouseRuleItem>()

    /**
     * Builds one subsection per category, in category order, and drops empty ones unless isEmpty
     * is true. For Expedia listings, amenity notes plus any listing codes that no category covers
     * are gathered into one subsection, which is placed before all category subsections.
     */
    fun fromApiToAmenities(amenitiesCode: List<String>,
                           amenities: List<AmenityApiEntity>,
                           amenityCategories: List<AmenityCategoryApiEntity>,
                           isEmpty: Boolean,
                           amenitiesNotes: List<AmenityNoteApiEntity>?,
                           isExpedia: Boolean,
                           locale: String): AmenitiesSectionItem {
        val items = amenityCategories.map { fromApiToAmenitySubsection(amenityCategory = it,
                                                                       amenities = amenities,
                                                                       amenitiesCode = amenitiesCode,
                                                                       locale = locale) }.filter { isEmpty || it.items.isNotEmpty() }
        var amenitiesSectionItem = AmenitiesSectionItem(items = items)
        if (isExpedia) {
            val expediaAmenities = mutableListOf<String>().apply {
                // Gathers every code already shown in a category. Each item is cast to FilterItem,
                // so any item of another type throws ClassCastException.
                addAll(amenitiesSectionItem.items.flatMap { it.items.map { (it as FilterItem).code } })
            }
            // Example: listing codes wifi, pool and spa, with only wifi placed in a category. pool
            // and spa are looked up, and only those mapping to an AmenityItem survive; unknown
            // codes drop out.
            val inAmenities = amenitiesCode.filterNot { expediaAmenities.contains(it) }
                .map { amenitiesCode -> amenities.find { it.code == amenitiesCode }?.let { FilterMapping.fromApiToModel(apiEntity = it, locale = locale) } }
                .filterIsInstance<AmenityItem>()
            val listDesc = amenitiesNotes?.map { FilterMapping.fromApiToModel(apiEntity = it) } ?: emptyList()
            // Notes come first, followed by the uncategorised amenities. The extra subsection is
            // only added when this combined list is non-empty.
            val finalDesc = listDesc + inAmenities
            if (finalDesc.isNotEmpty()) {
                amenitiesSectionItem = amenitiesSectionItem.copy(items = listOf(AmenitiesSubSectionItem(title = "",
                                                                                                        icon = 0,
                                                                                                        items = finalDesc)) + items)
            }
        }
        return amenitiesSectionItem
    }

    /**
     * Keeps the listing's codes, in listing order, that the category lists. Each kept code is
     * looked up exactly in amenities and mapped through FilterMapping. Codes with no match, or
     * that do not map to an AmenityItem, are dropped, so a subsection can end up empty.
     */
    fun fromApiToAmenitySubsection(amenityCategory: AmenityCategoryApiEntity,
                                   amenities: List<AmenityApiEntity>,
                                   amenitiesCode: List<String>,
                                   locale: String): AmenitiesSubSectionItem {
        AppLog.log("subsection -> ${amenityCategory.icon} ${amenityCategory.name} ${amenityCategory.code}")
        return AmenitiesSubSectionItem(title = amenityCategory.name.getName(locale),
                                       icon = HostListingData.parseAmenityCategoryIcon(amenityCategory.icon),
                                       items = amenitiesCode.filter {
                                           amenityCategory.amenities.contains(it)
                                       }
                                           .map { item ->
                                               amenities.find { it.code == item }
                                                   ?.let { FilterMapping.fromApiToModel(apiEntity = it, locale = locale) }
                                           }
                                           .filterIsInstance<AmenityItem>())
    }

    /**
     * Maps each similar listing through SearchMapping in response order and attaches the parsed
     * place of the current listing and the login flag.
     */
    fun fromApiToSimilar(place: PlaceApiEntity?,
                         similarListingApiResponse: SimilarListingApiResponse,
                         propertyStyles: List<PropertyStyleApiEntity>,
                         isLogged: Boolean,
                         promoCode: String?,
                         locale: String): ApartmentSimilarListingsItem = ApartmentSimilarListingsItem(place = Place.parser(place),
                                                                                                      items = similarListingApiResponse.listing.map {
                                                                                                          SearchMapping.fromApiToModel(
                                                                                                              listingApi = it,
                                                                                                              propertyStyles
                                                                                                                                       = propertyStyles,
                                                                                                              locale = locale,
                                                                                                              promoCode =
                                                                                                              promoCode)
                                                                                                      },
                                                                                                      isLogged = isLogged)

    /**
     * Builds one header per listing in input order. A score is attached only when a score entry
     * has the same listing_id. The first match wins, and a null score list gives no score for any
     * listing.
     */
    fun fromApiToListing(listingItems: List<ListingApiEntity>,
                         listingScore: List<ListingScoreListApiEntity>?,
                         locale: String,
                         propertyStyles: List<PropertyStyleApiEntity>): List<ApartmentDetailsHeaderItem> = listingItems.map { item ->
        fromApiToApartmentInfo(info = item,
                               score = listingScore?.firstOrNull { it.listing_id == item.listing_id },
                               locale = locale,
                               propertyStyles = propertyStyles)
    }

    /**
     * Maps any ApartmentApiContainer to a header. Both listing-info and search-listing entities
     * are passed here. The style code is resolved against propertyStyles in the given locale, and
     * the type becomes empty when no style matches. Coordinates stay null without a location.
     */
    fun fromApiToApartmentInfo(info: ApartmentApiContainer,
                               score: ListingScoreListApiEntity?,
                               locale: String,
                               propertyStyles: List<PropertyStyleApiEntity>): ApartmentDetailsHeaderItem = ApartmentDetailsHeaderItem(listingId = info.apartmentId,
                                                                                                          sx = info.apartmentSx,
                                                                                                          rid = info.apartmentRid,
                                                                                                          vid = info.apartmentVid,
                                                                                                          name = info.apartmentTitle,
                                                                                                          description = info.apartmentDescription,
                                                                                                          type = CommonMapping.fromApiToModel(propertyStyleCode = info.apartmentStyle,
                                                                                                                                               propertyStyles
                                                                                                                                                   = propertyStyles,
                                                                                                                                               locale
                                                                                                                                                   = locale).orEmpty(),
                                                                                                          address = info.apartmentAddress,
                                                                                                          guests = info.apartmentAllotment.occupancyCount,
                                                                                                          beds = info.apartmentAllotment.bedsCount,
                                                                                                          bedrooms = info.apartmentAllotment.bedroomsCount,
                                                                                                          bathrooms = info.apartmentAllotment.bathroomsCount,
                                                                                                          rating = info.apartmentRating,
                                                                                                          reviewsCount = info.apartmentReviewsCount,
                                                                                                          totalUsd = info.apartmentPriceUsd,
                                                                                                          totalNational = info.apartmentPriceNational,
                                                                                                          photo = info.apartmentPhotos,
                                                                                                          status = info.apartmentStatus,
                                                                                                          place = Place.parser(info.apartmentPlace),
                                                                                                          welcome = info.apartmentWelcome,
                                                                                                          score = fromApiToScore(score = score,
                                                                                                                                 locale = locale),
                                                                                                          rulesAndRestrictions = info.rulesAndRestrictions,
                                                                                                          totalPriceUsd = info.apartmentTotalUsd,
                                                                                                          totalPriceNational = info.apartmentTotalNational,
                                                                                                          lat = info.apartmentLocation?.lat,
                                                                                                          lon = info.apartmentLocation?.lon,
                                                                                                          drr = info.discount,
                                                                                                          sleepPlace = info.apartmentAllotment.allotmentDescription)

    fun fromApiToReason(reviewReasonApi: ReviewReasonApiEntity?): ReviewReason? = reviewReasonApi?.let {
        ReviewReason(it.type, it.text)
    }

    /**
     * Builds the sleeping section for the current allotment and for each alternative. Bedrooms
     * with null or empty beddings are skipped in both. The main list takes its titles from
     * allotmentDescription, while alternatives use their allotment's description.
     */
    fun fromApiToBedArrangment(allotment: AllotmentApiContainer,
                               allotment_alternatives: List<AllotmentAlternativesApiEntity>,
                               vids: Map<Int, String>,
                               bedroomsTypes: List<BedroomTypeApiEntity>,
                               locale: String): SleepingArrangementSectionItem {
        val allotmentList = allotment_alternatives.map { alternative ->
            val vid = alternative.id
            // The alternative's id, converted with toInt, is looked up in vids. Alternatives with
            // no entry get a null vid, and id keeps the raw value.
            val updatedVid = if (vids.containsKey(alternative.id.toInt())) vids[alternative.id.toInt()] else null
            SleepingAlternativesAllotment(id = vid,
                                          vid = updatedVid,
                                          selected = alternative.selected,
                                          description = alternative.description,
                                          items = alternative.allotment.bedroomsList
                                              .filter { !it.beddings.isNullOrEmpty() }
                                              .map {
                                                  fromBedroomApiToSubsection(bedroomApiEntity = it,
                                                                             beddings = alternative.allotment.beddingsList,
                                                                             title = alternative.allotment.description,
                                                                             bedroomsTypes = bedroomsTypes,
                                                                             locale = locale)
                                              })
        }
        val list = allotment.bedroomsList
            .filter { !it.beddings.isNullOrEmpty() }
            .map {
                fromBedroomApiToSubsection(bedroomApiEntity = it,
                                           beddings = allotment.beddingsList,
                                           title = allotment.allotmentDescription,
                                           bedroomsTypes = bedroomsTypes,
                                           locale = locale)
            }
        return SleepingArrangementSectionItem(items = list,
                                              alternativeItems = allotmentList)
    }

    /**
     * Builds one subsection per bedroom. All beds are mapped, but only the first is kept. Each
     * bed's id is used as a position in the beddings list, so it must be non-null and a valid
     * index, or the access throws. Example: id 2 picks the third bedding.
     */
    fun fromBedroomApiToSubsection(bedroomApiEntity: BedroomApiEntity,
                                   beddings: List<BeddingApiContainer>,
                                   title: String,
                                   bedroomsTypes: List<BedroomTypeApiEntity>,
                                   locale: String): SleepingArrangementSubSectionItem {
        // Takes the English name of the matching bedroom type whatever the locale is, or an empty
        // string when no type code matches.
        val name = bedroomsTypes.firstOrNull { it.code == bedroomApiEntity.type }?.name?.en ?: ""
        // beddings is asserted non-null. Both callers first drop bedrooms whose beddings are null
        // or empty.
        val items = bedroomApiEntity.beddings!!.map { bed ->
            CommonMapping.fromApiToBedModel(bedroomApiEntity = bed,
                                            beddingApiEntity = beddings[bed.id!!],
                                            locale = locale,
                                            description = bedroomApiEntity.description
                                                ?: "")
        }
            .take(1)
        // A non-empty title is used as is. The bedroom type name is only the fallback.
        return SleepingArrangementSubSectionItem(title = if(title.isEmpty() == true) name else title, items = items, description = bedroomApiEntity.description ?: "")
    }

    /**
     * Returns the header plus a summary that joins the non-blank bedroom descriptions in order.
     * Example: descriptions Queen, null and Twin give "Queen, Twin". A non-blank header is
     * returned unchanged. A blank one is replaced by the English names of the matched bedroom
     * types, joined the same way.
     */
    fun parseBeds(header: String,
                  beds: List<BedroomApiEntity>,
                  bedroomsTypes: List<BedroomTypeApiEntity>? = null): SleepingInfoItem {
        val descriptionBuilder = StringBuilder()
        // The separator starts empty and becomes ", " after the first append, which stops a
        // leading comma and puts one between each pair of items.
        var descriptionSeparator = ""
        beds.forEach {
            if (it.description.isNullOrBlank()
                    .not()
            ) {
                descriptionBuilder.append(descriptionSeparator)
                    .append(it.description)
                descriptionSeparator = ", "
            }
        }
        val headerBuilder = StringBuilder()
        // The type-name header is only built for a blank header and only when bedroomsTypes is
        // given. Otherwise headerBuilder stays empty.
        header.takeIf { it.isBlank() }
            ?.also {
                if (bedroomsTypes != null) {
                    var headerSeparator = ""
                    // Bedrooms whose type has no match are skipped without leaving an empty slot,
                    // so the names of the remaining bedrooms join in order.
                    beds.forEach { bedroomApiEntity ->
                        bedroomsTypes.find { bedroomApiEntity.type == it.code }
                            ?.let {
                                headerBuilder.append(headerSeparator)
                                    .append(it.name.en)
                                headerSeparator = ", "
                            }
                    }
                }
            }
        return SleepingInfoItem(header = if (header.isBlank()) headerBuilder.toString() else header,
                                info = descriptionBuilder.toString())
    }
}
