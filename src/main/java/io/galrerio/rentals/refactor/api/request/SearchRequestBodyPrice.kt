/*
 * Builds a price search request from a general SearchRequestBody, copying every field across
 * unchanged except filters. A bounding box whose four edges are all 0.0 is removed, so the price
 * request carries filters with a null bbox. A box where even one edge is non-zero is kept as is.
 */
package io.galrerio.rentals.refactor.api.request

data class SearchRequestBodyPrice(
    val arrival: String? = null,

    val departure: String? = null,

    val pax_group: PaxGroupRequestBody? = null,

    val cursor: CursorRequestBody? = null,

    val listing_ids: List<String>? = null,

    val filters: SearchFilterRequestBody? = null,

    val granulation: Int? = null,

    val property_ids: List<String>? = null
) {
    companion object {
        fun fromSearchRequestBody(data: SearchRequestBody): SearchRequestBodyPrice {
            val filtersPrice: SearchFilterRequestBody?

            if (data.filters?.bbox != null) {
                // An all-zero bounding box is treated as "no bounding box"
                if (
                    data.filters.bbox.e == 0.0 &&
                    data.filters.bbox.n == 0.0 &&
                    data.filters.bbox.s == 0.0 &&
                    data.filters.bbox.w == 0.0
                ) {
                    // copy keeps every other filter value. For example, e=0.0, n=0.0, s=0.0, w=0.0
                    // yields the same filters with bbox null.
                    filtersPrice = data.filters.copy(
                        bbox = null
                    )
                } else
                    filtersPrice = data.filters
            } else
                filtersPrice = data.filters

            // Arguments are positional, so they must follow the constructor's field order exactly.
            return SearchRequestBodyPrice(
                data.arrival,
                data.departure,
                data.pax_group,
                data.cursor,
                data.listing_ids,
                filtersPrice,
                data.granulation,
                data.property_ids
            )
        }
    }
}
