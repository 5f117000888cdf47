/*
 * Listing entry keyed by region location; content joins name, photo and price, without priority.
 */
package io.galrerio.rentals.refactor.data

data class ListingItemBig(
    val regionItem: RegionItem,
    val mainPhoto: String?,
    val basePriceUsd: Double,
) : AdapterEntity {
    override fun id(): Any = regionItem.location
    override fun content(): Any = "${regionItem.name}${mainPhoto}${basePriceUsd}"
}
