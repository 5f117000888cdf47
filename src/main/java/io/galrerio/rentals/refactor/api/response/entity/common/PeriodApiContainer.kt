/*
 * Lets a response entity expose a start date and an end date.
 */
package io.galrerio.rentals.refactor.api.response.entity.common

import java.util.Date

interface PeriodApiContainer {
    val startDate: Date
    val endDate: Date
}
