/*
 * Wraps one report reason with two Int values and a mutable selected flag; id and content both
 * return the reason's enum name, so selected never affects either.
 */
package io.galrerio.rentals.refactor.data.review

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ReviewReportItem(
    val reportReason: ReviewReportReasons,
    val reportText: Int,
    val reportDescription: Int,
    var selected: Boolean = false
) : AdapterEntity {
    override fun content(): Any = reportReason.name
    override fun id(): Any = reportReason.name
}
