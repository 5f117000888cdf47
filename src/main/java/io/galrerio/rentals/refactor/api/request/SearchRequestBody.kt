/*
 * Holds the parameters of a rental search, all optional. The companion builds narrow bodies: one
 * holding only property IDs, and one built from a DeepLinkSwitch with dates, two listing IDs and
 * an adult count. requestGET turns the fields and filters into a multisearch path. It adds most
 * parameters only when they are set or differ from their defaults.
 */
package io.galrerio.rentals.refactor.api.request

import app.calendar.util.formatTimeMillis
import io.galrerio.rentals.refactor.utils.formatTimeMillis
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch

data class SearchRequestBody(
    val arrival: String? = null,
    val departure: String? = null,
    val pax_group: PaxGroupRequestBody? = null,
    val cursor: CursorRequestBody? = null,
    val listing_ids: List<String>? = null,
    val filters: SearchFilterRequestBody? = null,
    val sort_mode: String? = null,
    val granulation: Int? = null,
    val property_ids: List<String>? = null,
    val query: String? = null,
    val rating_min: Float? = null,
    val switch_mode: String? = "",
    val country_code : String? = "",
    val promoCode: String? = ""
) {

    companion object {
        /**
         * Only property_ids is set, so switch_mode, country_code and promoCode stay empty strings,
         * and requestGET leaves out their parameters.
         */
        fun parser(listingIds: List<String>): SearchRequestBody {
            return SearchRequestBody(property_ids = listingIds)
        }

        fun parserForSwitchDate(deepLinkSwitch: DeepLinkSwitch): SearchRequestBody {
            val arrival = deepLinkSwitch.arrival.time.formatTimeMillis()
            val departure = deepLinkSwitch.departure.time.formatTimeMillis()
            // The list always holds two entries, the first listing ID and then the last, even when
            // both are the same.
            val listing_ids = listOf(deepLinkSwitch.firstListingId, deepLinkSwitch.lastListingId)
            // Child ages are empty, so requestGET adds no child_ages pairs for this body.
            val pax_group = PaxGroupRequestBody(deepLinkSwitch.adults, emptyList())
            return SearchRequestBody(arrival = arrival, departure = departure,
                pax_group = pax_group, listing_ids = listing_ids)
        }
    }

    // Query string for the multisearch GET request built from the set fields and filters
    val requestGET : String
        get() {
            var requestPax = ""
            // Each age becomes its own repeated pair, so ages 4 and 9 give
            // "&child_ages[]=4&child_ages[]=9".
            pax_group?.child_ages?.forEach {
                requestPax = "$requestPax&child_ages[]=$it"
            }
            var priceRange = ""
            // A price bound is sent only when it narrows the range, min above 1 or max below 1000.
            // For example, min 50 and max 1000 yield only "&price_min_usd=50.0", printed as a
            // float.
            if((filters?.price_min_usd ?: 0.0).toFloat() > 1.0f) priceRange += "&price_min_usd=${(filters?.price_min_usd ?: 0.0).toFloat()}"
            if((filters?.price_max_usd ?: 1000.0).toFloat() < 1000.0f) priceRange += "&price_max_usd=${(filters?.price_max_usd ?: 1000.0).toFloat()}"
            var bbox = ""

            var listing_types = ""
            filters?.listing_types?.forEach {
                listing_types += "&listing_types=$it"
            }

            var amenities_include = ""
            filters?.amenities_include?.forEach {
                amenities_include += "&amenities_include=$it"
            }


            var property_styles = ""
            filters?.property_styles?.forEach {
                property_styles += "&property_styles=$it"
            }

            // A null or zero rating adds nothing, and only a positive minimum is sent.
            val ratingMin = if((rating_min ?: 0f) > 0f) "&rating_min=${rating_min ?: 0.0f}" else ""

            var gps_search = ""
            // Coordinates are used only when both are present and no bbox is set, so a bbox always
            // takes priority over lat/lon.
            if(filters?.bbox == null && filters?.lat != null && filters?.lon != null) {
                gps_search += "&lat=${filters?.lat ?: 0.0}&lon=${filters?.lon ?: 0.0}"
            }

            val search_set = if(switch_mode != null && switch_mode.isNotBlank()) "&search_set=${switch_mode}" else ""
            // sort_mode is always emitted, and a null value falls back to recommended.
            val sort_mode = if(sort_mode != null && sort_mode != "recommended") "&sort_mode=${sort_mode}" else "&sort_mode=recommended"
            if(filters?.bbox != null) {
                bbox = "&w=${filters?.bbox?.w ?: 0.0}&e=${filters?.bbox?.e ?: 0.0}&s=${filters?.bbox?.s ?: 0.0}&n=${filters?.bbox?.n ?: 0.0}"
            }
            var rooms = ""
            // Each room count is sent only when it is above zero.
            if ((filters?.bedrooms ?: 0) > 0) rooms += "&bedrooms=${filters?.bedrooms ?: 0}"
            if ((filters?.beds ?: 0) > 0) rooms += "&beds=${filters?.beds ?: 0}"
            if ((filters?.bathrooms ?: 0) > 0) rooms += "&bathrooms=${filters?.bathrooms ?: 0}"
            val countryCode = if (country_code != null && country_code.isNotBlank()) "&by_country=$country_code" else ""
            val promocode = if (!promoCode.isNullOrBlank() && promoCode.isNotBlank()) "&promocode=$promoCode" else ""
            val query2 = query ?: ""
            // The same query text fills both regionTitle and query. scan=1 is fixed, and the
            // optional fragments follow in this order.
            return "multisearch?regionTitle=$query2&query=$query2$priceRange&arrival=${arrival ?: ""}&departure=${departure ?: ""}&adults=${pax_group?.adults}&scan=1$requestPax$rooms$ratingMin$listing_types$amenities_include$property_styles$bbox$sort_mode$gps_search$search_set$countryCode$promocode"
        }
}
