/*
 * Holds a function value that builds a new list on every call: the HostCalendarHowLateData
 * constants ANY_TIME, ONE_DAY and TWO_DAY, in that order.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

internal val HostRepositoryImplListCalendarHowLate = fun(): List<HostCalendarHowLateData> =
    with(HostCalendarHowLateData) {
        listOf(
            ANY_TIME,
            ONE_DAY,
            TWO_DAY
        )
    }
