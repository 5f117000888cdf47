/*
 * Holds nullable min, max and total prices, plus a list of histogram buckets.
 */
package io.galrerio.rentals.refactor.api.response

data class SearchPricesApiResponse(
    val min: Float?,
    val max: Float?,
    val total: Float?,
    val histogram: List<SearchPricesHistogramApiResponse>
) {
    /**
     * Each bucket has nullable bounds and a nullable count, and none are checked here.
     */
    data class SearchPricesHistogramApiResponse(
        val min: Float?,
        val max: Float?,
        val count: Int?
    )
}
