/*
 * Converts search API responses into filter models: the price histogram into 40 bars scaled 0–100,
 * and amenity, property style, amenity note and listing-type entries into filter items named for a
 * locale. The object holds no state, so its methods can be called in any order.
 */
package io.galrerio.rentals.refactor.api.mapping

import com.karta.R

import io.galrerio.rentals.refactor.api.response.SearchPricesApiResponse
import io.galrerio.rentals.refactor.api.response.common.ListingTypeApiResponse
import io.galrerio.rentals.refactor.api.response.entity.AmenityApiEntity
import io.galrerio.rentals.refactor.api.response.entity.ListingTypeApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.AmenityNoteApiEntity
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

import kotlin.math.log2

object FilterMapping {

    fun fromApiPriceFilterToModel(response: SearchPricesApiResponse): FilterPriceItem {

        // 40 buckets of width 25, each entry counted in the bucket of its range midpoint
        val initialMutableList = mutableListOf<Int>().apply {
            repeat(40) { add(0) }
        }

        // A range from 100 to 150 gives (150 + 100) / 25 / 2 = 5, so its count lands in bucket 5;
        // a missing bound counts as 0.
        response.histogram.forEach { histogram ->
            val avg = ((histogram.max ?: 0.0f) + (histogram.min
                    ?: 0.0f)) / 25.0f / 2
            // Midpoints of 1000 or more all land in the last bucket instead of indexing past the
            // list.
            val x = if (avg.toInt() > 39) 39 else avg.toInt()
            val y = initialMutableList[x]
            initialMutableList[x] = y + (histogram.count ?: 0)
        }

        // Log scaling keeps one large bucket from flattening the rest: a count of 3 becomes
        // log2(4) = 2, and empty buckets stay 0.
        val initialHistogram = initialMutableList.map { x ->
            if (x == 0) 0.0 else log2((x + 1).toDouble())
        }

        val maxHistogramValue = initialHistogram.maxOrNull() ?: 1.0
        // With 40 entries the maximum is 0.0 only when every bucket is empty; dividing by 1.0 then
        // keeps all bars at 0 rather than NaN.
        val maxHistogramValueMulti = if (maxHistogramValue != 0.0) {
            maxHistogramValue
        } else {
            1.0
        }
        val histogram: List<Int> = initialHistogram.map { x ->
            (x / maxHistogramValueMulti * 100).toInt()
        }

        val priceMin = 1
        val priceMax = 1000
        // The range stays 1 to 1000 whatever the response holds; only the third argument comes
        // from it, 0 when min is absent.
        val progressMin = response.min ?: 0.0f
        return FilterPriceItem(
            priceMin.toFloat(),
            priceMax.toFloat(),
            progressMin.toFloat(),
            priceMax.toFloat(),
            histogram
        )
    }

    /**
     * Only the eight exact codes listed get an icon; every other code gets null.
     */
    fun fromApiToModel(apiEntity: AmenityApiEntity, locale: String): FilterItem = FilterItem(
        apiEntity.code,
        apiEntity.name.getName(locale),
        when (apiEntity.code) {
            "house_rule_smoking_allowed" -> R.drawable.ic_smoke
            "house_rule_no_smoking" -> R.drawable.ic_no_smoke
            "house_rule_children_allowed" -> R.drawable.ic_children
            "house_rule_no_children" -> R.drawable.ic_no_children
            "house_rule_parties_allowed" -> R.drawable.ic_party
            "house_rule_no_parties" -> R.drawable.ic_no_party
            "house_rule_pets_allowed" -> R.drawable.ic_pet
            "house_rule_no_pets" -> R.drawable.ic_no_pet
            else -> null
        }.takeIf { apiEntity.code.startsWith("house_rule", true) }
    )

    fun fromApiToModel(apiEntity: PropertyStyleApiEntity, locale: String): FilterItem = FilterItem(
        apiEntity.code,
        apiEntity.name.getName(locale)
    )

    fun fromApiToModel(apiEntity: AmenityNoteApiEntity): FilterItem = FilterItem(
        apiEntity.code,
        apiEntity.note,
        null
    )

    fun fromApiToModel(
        apiEntity: ListingTypeApiEntity,
        locale: String,
        selected: Boolean = false
    ): FilterSelectItem = FilterSelectItem(
        apiEntity.code,
        apiEntity.name.getName(locale),
        selected = selected
    )

    /**
     * An entry is selected when its code is in selectedCodes; output order follows response.list.
     */
    fun fromApiToModel(
        response: ListingTypeApiResponse,
        locale: String,
        selectedCodes: List<String> = emptyList()
    ): List<FilterSelectItem> = response.list.map { listing ->
        fromApiToModel(
            listing,
            locale,
            selectedCodes.contains(listing.code)
        )
    }

    /**
     * Keeps just the keys, in the map's iteration order.
     */
    fun fromApiToFilter(apiEntity: Map<String, Int>): List<String> = apiEntity.map { amenity -> amenity.key }

}
