/*
 * Adapter row for one report reason with an integer reportText and a mutable selected flag. Both
 * id and content use the reason's name.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentReportItem(
        val reportReason: ListingReportReasons,
        val reportText: Int,
        var selected: Boolean = false
) : AdapterEntity {

    override fun id() = reportReason.name

    override fun content() = reportReason.name

}
