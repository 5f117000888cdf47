/*
 * Builds the ordered adapter rows for a listing's amenities and house rules. The order is an
 * optional header, then the house-rule amenities, then the house manual text, then the amenities
 * for the "acknowledge" tag. A cancellation policy title row and the parsed policy come last, only
 * when includePolicy is set. The amenity catalogue is requested from the cache API service twice,
 * once for each parser call.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.HostAdditionalRuleData
import io.galrerio.rentals.refactor.data.host.HostAmenityHeader
import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyTitleData
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.Listing

internal suspend fun HostRepositoryImpl.amenitiesHouseRules(
    showTitleRules: Boolean,
    listing: Listing?,
    includePolicy: Boolean
): List<AdapterEntity> {
    val newList = mutableListOf<AdapterEntity>()

    if (showTitleRules) newList.add(HostAmenityHeader())

    newList.addAll(
        HostListingData.parserAmenitiesHouseRule(
            listing?.amenities,
            cacheApiService.getAmenities().list
        )
    )

    // A null listing or manual still adds this row, with empty text.
    newList.add(
        HostAdditionalRuleData(listing?.house_manual ?: "")
    )

    newList.addAll(
        HostListingData.parserAmenitiesWithTag(
            listing?.amenities,
            cacheApiService.getAmenities().list,
            "acknowledge"
        )
    )

    if (includePolicy) {
        newList.add(HostCancellationPolicyTitleData())
        newList.add(HostListingData.parserCancellationPolicy())
    }

    return newList
}
