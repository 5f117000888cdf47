package app.directions

import org.threeten.bp.YearMonth

/** The months the host calendar shows: from this month to the same month next year. */
object CalendarRange {
    val firstMonth: YearMonth get() = YearMonth.now()
    val lastMonth: YearMonth get() = firstMonth.plusMonths(12)
}
