/*
 * Holds a function value that builds a new list on every call: five HostCalendarHowFarData
 * constants, from MONTH_3 through ALL_DATES in that order.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

internal val HostRepositoryImplListCalendarHowFar = fun(): List<HostCalendarHowFarData> =
    with(HostCalendarHowFarData) {
        listOf(
            MONTH_3,
            MONTH_6,
            MONTH_9,
            MONTH_12,
            ALL_DATES
        )
    }
