/*
 * Region entry keyed by location; content joins fullName and name unseparated.
 */
package io.galrerio.rentals.refactor.data

data class DestinationItem(val regionItem: RegionItem) : AdapterEntity {
    override fun id(): Any = regionItem.location
    override fun content(): Any = "${regionItem.fullName}${regionItem.name}"
}
