/*
 * Two maps, each from a string key to an integer: amenities and property styles.
 */
package io.galrerio.rentals.refactor.api.response

data class SearchFilterApiResponse(
    val amenities_include: Map<String, Int>,
    val property_styles: Map<String, Int>
)
