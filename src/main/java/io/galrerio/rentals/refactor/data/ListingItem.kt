/*
 * Listing entry keyed by region location.
 */
package io.galrerio.rentals.refactor.data

data class ListingItem(
    val regionItem: RegionItem,
    val mainPhoto: String?,
    val basePriceUsd: Double,
    val priority: Int = 0
) : AdapterEntity {
    override fun id(): Any = regionItem.location
    /**
     * Content joins name, photo, price, priority; a null photo renders "null".
     */
    override fun content(): Any = "${regionItem.name}${mainPhoto}${basePriceUsd}${priority}"
}
