/*
 * Date interval carrying a Float USD price, exposed through PeriodApiContainer by mapping from and
 * to onto startDate and endDate.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.common.PeriodApiContainer

import java.util.Date

data class IntervalModifyApiEntity(
    val from: Date,
    val price_usd: Float,
    val to: Date,
) : PeriodApiContainer {
    override val endDate: Date
        get() = to
    override val startDate: Date
        get() = from
}
