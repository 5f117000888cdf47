/*
 * Holds optional listing search criteria; every field defaults to null, so a caller fills in only
 * the constraints it wants to apply.
 */
package io.galrerio.rentals.refactor.api.request

data class SearchFilterRequestBody(
    val amenities_include: List<String>? = null,
    val listing_types: List<String>? = null,
    val property_styles: List<String>? = null,
    val bathrooms: Int? = null,
    val bedrooms: Int? = null,
    val by_host_id: String? = null,
    val beds: Int? = null,
    val bbox: BBoxRequestBody? = null,
    val center_distance_max: Float? = null,
    val price_min_usd: Float? = null,
    val price_max_usd: Float? = null,
    val rating_min: Float? = null,
    val lat: Double? = null,
    val lon: Double? = null,
)
