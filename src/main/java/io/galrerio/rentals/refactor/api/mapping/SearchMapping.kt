/*
 * Converts search-related API responses into the app's data models: listings, two-apartment switch
 * results, recent searches, promo-code statuses, top regions, beds and bounding boxes. The
 * fromApiToModel overloads feed each other. A switch result maps each apartment through the
 * listing overload, which in turn maps its allotment beds and its promo status. The region
 * overloads share fromApiToRegionModel, which uses fromBboxApiToModel. Listing, location and bed
 * details are handed to ListingMapping and CommonMapping, and the object keeps no state, so the
 * calls can run in any order.
 */
package io.galrerio.rentals.refactor.api.mapping

import io.galrerio.rentals.refactor.api.response.DirectionApiResponse
import io.galrerio.rentals.refactor.api.response.SearchTopRegionApiResponse
import io.galrerio.rentals.refactor.api.response.entity.AllotmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.GeoRegionApiEntity
import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PriceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RecentSearchApiEntity
import io.galrerio.rentals.refactor.api.response.entity.interfaces.RegionApiContainer
import io.galrerio.rentals.refactor.api.response.listing.BBoxApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity
import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.ListingItem
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RecentDestinationItem
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.search.PromoCodeStatus

import app.calendar.util.parseDateIso

import java.util.Date

import kotlin.random.Random

import logging.AppLogger as AppLog

import org.osmdroid.util.BoundingBox

object SearchMapping {

    /**
     * Source of a switch search result; the mapping below reads the price entries, both apartments
     * and the two USD prices.
     */
    interface SwitchResultApiContainer {

        val pricesApi: List<PriceApiEntity>
        val firstApiApartment: ApartmentApiContainer
        val lastApiApartment: ApartmentApiContainer
        val bestPriceUSD: Float
        val fullPriceUSD: Float
        val bestSwitchNight: Date?

    }

    /**
     * Builds one listing result from several parts. Beds come from the allotment overload,
     * apartment info from ListingMapping, and location from CommonMapping. The promo status comes
     * from the promo overload, which gives null when the API sent none. The stay dates pass
     * through unchanged and default to null.
     */
    fun fromApiToModel(listingApi: ApartmentApiContainer, propertyStyles: List<PropertyStyleApiEntity>, locale: String, checkIn: Date? = null, checkOut: Date? = null, promoCode: String? = null): ListingResultItem {
        val listBedItems = fromApiToModel(listingApi.apartmentAllotment, locale)
        AppLog.verbose("We have ${listingApi.apartmentAllotment.bedsCount} after parse ${listBedItems?.size} items  in ${listingApi.apartmentId} item")
        // run makes the apartment the receiver, so scoreValue and noDiscounts resolve on it; a
        // missing score becomes 0.
        return listingApi.run {
            ListingResultItem(
                    ListingMapping.fromApiToApartmentInfo(this, null, "", propertyStyles),
                    listBedItems,
                    CommonMapping.fromApiToModel(listingApi.apartmentLocation),
                    checkIn,
                    checkOut,
                    promoCodeStatus = fromApiToModel(listingApi.promoCodeStatus, promoCode),
                    score = scoreValue ?: 0L,
                    noDiscounts = this.noDiscounts
            )
        }
    }

    fun fromApiToModel(regionApiEntity: GeoRegionApiEntity, locale: String): DestinationItem = DestinationItem(fromApiToRegionModel(regionApiEntity, locale))
    /**
     * With at least one price entry, the first apartment gets the first switch segment's dates and
     * the last apartment gets the last segment's dates. With an empty price list, both the listing
     * and the payment lists stay empty.
     */
    fun fromApiToModel(item: SwitchResultApiContainer, directionApiResponse: DirectionApiResponse?, propertyStyles: List<PropertyStyleApiEntity>, locale: String): SwitchResultItem {
        val listingsAll = mutableListOf<ListingResultItem>()
        val paymentData = mutableListOf<ApartmentPaymentData?>()
        // Only the first price entry is mapped
        item.pricesApi
                .firstOrNull()?.let { switchedPrice ->
                    listingsAll.add(fromApiToModel(item.firstApiApartment, propertyStyles, locale, switchedPrice.switch.first().arrival, switchedPrice.switch.first().departure))
                    // Payment data is parsed from the segment's rate price, with a flag derived
                    // from its listing id; null results are dropped before the result is built.
                    paymentData.add(ApartmentPaymentData.parser(switchedPrice.switch.first().rate_price, switchedPrice.switch.first().listing_id.isExpedia(), null))
                    // If the price has a single switch segment, first() and last() are the same
                    // segment, so both apartments get identical dates.
                    listingsAll.add(fromApiToModel(item.lastApiApartment, propertyStyles, locale, switchedPrice.switch.last().arrival, switchedPrice.switch.last().departure))
                    paymentData.add(ApartmentPaymentData.parser(switchedPrice.switch.last().rate_price, switchedPrice.switch.last().listing_id.isExpedia(), null))
                }
        AppLog.verbose("After calculations ${listingsAll.size} items")
        // Only the first route of each travel mode is used, and a missing level anywhere in the
        // chain gives null.
        val driveDuration = directionApiResponse?.driving?.routes?.firstOrNull()?.duration
        val walkingDuration = directionApiResponse?.walking?.routes?.firstOrNull()?.duration
        AppLog.verbose("Driving duration $driveDuration, walking $walkingDuration")
        // Walking duration comes before driving in the constructor, and the last two values are
        // fixed at 0.
        return SwitchResultItem(
                listingsAll,
                paymentData.filterNotNull(),
                walkingDuration,
                driveDuration,
                item.fullPriceUSD,
                item.bestPriceUSD,
                0f,
                0f
        )
    }

    /**
     * Gives a destination only when the filters carry a bbox with a name, otherwise null. The name
     * fills both the short and full name, the location is EMPTY_LOCATION and the country code is
     * empty. Missing child ages become an empty list.
     */
    fun fromApiToModel(recentSearchApiEntity: RecentSearchApiEntity): RecentDestinationItem? {
        AppLog.verbose("Received $recentSearchApiEntity")
        val name = recentSearchApiEntity.filters.bbox?.name
        if (name != null) {
            val type = 0
            val destinationItem = RegionItem(LocationItem.EMPTY_LOCATION, type, name, name, fromBboxApiToModel(recentSearchApiEntity.filters.bbox), "")
            val dateformat = java.util.Locale.getDefault()
            val arrDate = recentSearchApiEntity.arrival.parseDateIso()
            val departureDate = recentSearchApiEntity.departure.parseDateIso()
            val adIults = recentSearchApiEntity.pax_group.adults
            val childAges = recentSearchApiEntity.pax_group.child_ages ?: emptyList()
            return RecentDestinationItem(destinationItem, arrDate, departureDate, adIults, childAges)
        } else {
            return null
        }
    }

    /**
     * A null status in gives null out. A missing reason or promo code becomes an empty string, and
     * a missing amount or percent becomes 0.0. For example, amount_usd null with pct 10.0 gives
     * discount 0.0 and percent 10.0.
     */
    fun fromApiToModel(promoCodeStatusApiEntity: PromoCodeStatusApiEntity?, promoCode: String?): PromoCodeStatus? = promoCodeStatusApiEntity?.run {
        PromoCodeStatus(
                resultCode = result,
                resultMessage = reason ?: "",
                promoCode = promoCode ?: "",
                discount = amount_usd ?: 0.0,
                percent = pct ?: 0.0
        )
    }

    /**
     * Regions are sorted by priority ascending, and sortedBy puts null priorities before any
     * value; a null priority is then stored as 0. Photo selection applies only when usePhotos is
     * set and the region has a photos list.
     */
    fun fromApiToModel(response: SearchTopRegionApiResponse, locale: String, usePhotos: Boolean = false) = run {
        response.list
                .sortedBy { it.priority }
                .mapIndexed { i, r ->
                    val item = fromApiToRegionModel(r, locale)
                    val photoUrl = if (usePhotos && r.photos != null) {
                        // The first region after sorting takes a random photo labelled "android".
                        // For example, with three such photos nextInt(0, 3) picks index 0 to 2, so
                        // repeated calls may differ. Without any, it falls back to the first
                        // "small" photo path, then to r.photo.
                        if (i == 0) {
                            val liteRegionImages = r.photos.filter { it.label == "android" }
                            if (liteRegionImages.isNotEmpty()) {
                                val randomIndex = Random.nextInt(0, liteRegionImages.size)
                                liteRegionImages.get(randomIndex).path
                            } else {
                                val smallRegionImage = r.photos.firstOrNull { it.label == "small" }
                                val heavyRegionImage = r.photo
                                if (smallRegionImage?.path != null) {
                                    smallRegionImage.path
                                } else {
                                    heavyRegionImage
                                }
                            }
                        } else {
                            // Every other region uses the first "wide" photo path and falls back
                            // to r.photo.
                            val smallRegionImage = r.photos.firstOrNull { it.label == "wide" }
                            val heavyRegionImage = r.photo
                            if (smallRegionImage?.path != null) {
                                smallRegionImage.path
                            } else {
                                heavyRegionImage
                            }
                        }
                    } else {
                        // Without usePhotos or a photos list, the single r.photo value is used as
                        // is.
                        r.photo
                    }
                    ListingItem(item, photoUrl, r.min_price.toDouble(), r.priority ?: 0)
                }
    }

    /**
     * Shared by all region mappings. The location falls back to EMPTY_LOCATION, the bounding box
     * may be null, and a missing country code becomes an empty string.
     */
    fun fromApiToRegionModel(regionApiEntity: RegionApiContainer, locale: String) = run {

        RegionItem(
                regionApiEntity.location?.run { CommonMapping.fromApiToModel(this) } ?: LocationItem.EMPTY_LOCATION,
                regionApiEntity.zoom,
                regionApiEntity.shortName(),
                regionApiEntity.fullName(locale),
                fromBboxApiToModel(regionApiEntity.bbox),
                regionApiEntity.country_code ?: "")
    }

    /**
     * Flattens the beddings of every bedroom into one list, and a bedroom with null beddings adds
     * nothing. For example, bedrooms with 2 and 1 beddings give 3 items. Each bedding is paired
     * with the beddingsList entry at its id, or at index 0 when the id is null, so the id must be
     * a valid index.
     */
    fun fromApiToModel(apartmentAllotmentApiEntity: AllotmentApiContainer, locale: String) = run {
        apartmentAllotmentApiEntity.bedroomsList.map {
            it.beddings?.map {
                CommonMapping.fromApiToBedModel(it, apartmentAllotmentApiEntity.beddingsList[it.id ?: 0], locale, "")
            } ?: emptyList()
        }.flatten()
    }

    /**
     * Requires item.switched to be non-null. The first listing runs from arrival to switch_date
     * and the chained one from switch_date to departure, so the stays meet on switch_date. Payment
     * data is empty and durations are null. fullPrice adds both totals with null read as 0, so 300
     * plus null gives 300.
     */
    fun fromApiToSwitchModel(item: ListingApiEntity, propertyStyles: List<PropertyStyleApiEntity>, locale: String, promoCode: String? = null): SwitchResultItem? {
        val listingsAll = mutableListOf<ListingResultItem>()
        val paymentData = emptyList<ApartmentPaymentData>()
        listingsAll.add(fromApiToModel(item, propertyStyles, locale, item.switched!!.arrival, item.switched!!.switch_date))
        listingsAll.add(fromApiToModel(item.switched!!.chained, propertyStyles, locale, item.switched!!.switch_date, item.switched!!.departure))
        return SwitchResultItem(
                listingsAll,
                paymentData,
                null,
                null,
                fullPrice = (item.totalPrice ?: 0f) + (item.switched!!.chained.totalPrice ?: 0f),
                total = item.switched!!.total_price,
                basePriceUsd = item.base_price_usd,
                averageDrr = item.switched!!.average_drr ?: 0f,
                noDiscounts = item.noDiscounts,
                promoCodeStatus = fromApiToModel(item.switched!!.promocode, promoCode)
        )
    }

    /**
     * A null bbox gives null. Otherwise the values go in north, east, south, west order, the order
     * osmdroid's BoundingBox constructor takes.
     */
    fun fromBboxApiToModel(bBoxApiEntity: BBoxApiEntity?) = run {
        bBoxApiEntity?. let {
            BoundingBox(
                    bBoxApiEntity.n, bBoxApiEntity.e, bBoxApiEntity.s, bBoxApiEntity.w
            )
        }
    }


}
