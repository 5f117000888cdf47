/*
 * Disabled date interval that maps its from and to fields onto the startDate and endDate of
 * PeriodApiContainer.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.common.PeriodApiContainer

import java.util.Date

data class IntervalDisabledApiEntity(
    val from : Date,
    val to : Date
) : PeriodApiContainer {

    override val endDate: Date
        get() = to
    override val startDate: Date
        get() = from

}
