/*
 * Builds a from/to request body of date strings from a DatePeriod, two Dates or two LocalDates,
 * with the DatePeriod path passing on to the matching two-argument overload.
 */
package io.galrerio.rentals.refactor.api.request

import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import java.util.Date
import org.threeten.bp.LocalDate
import app.calendar.util.englishLocale
import app.calendar.util.formatDate
import io.galrerio.rentals.refactor.utils.formatDate
import app.calendar.util.formatLocalDate
import io.galrerio.rentals.refactor.utils.formatLocalDate

data class RangeRequestBody(
    val from: String,
    val to: String
) {
    companion object {
        /**
         * Returns null when either end of the period is null, so callers must handle a missing
         * range; only a period with both ends set yields a body.
         */
        fun toApi(period: DatePeriod): RangeRequestBody? =
            if (period.start == null || period.end == null)
                null
            else
                toApi(period.start!!, period.end!!)

        fun toApi(
            from: Date,
            to: Date
        ): RangeRequestBody {
            // Both ends use this pattern: four-digit year, two-digit month and two-digit day,
            // joined by hyphens.
            val dateFormat = "yyyy-MM-dd"
            return RangeRequestBody(
                from.formatDate(dateFormat),
                to.formatDate(dateFormat),
            )
        }
        fun toApi(from: LocalDate, to: LocalDate): RangeRequestBody {
            val dateFormat = "yyyy-MM-dd"
            val locale = englishLocale
            return RangeRequestBody(
                from.formatLocalDate(dateFormat),
                to.formatLocalDate(dateFormat),
            )
        }
    }
}
