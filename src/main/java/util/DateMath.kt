package util

import org.threeten.bp.YearMonth

/** Number of days of [month] (1 to 12) in [year]. */
fun daysInMonth(year: Int, month: Int): Int = YearMonth.of(year, month).lengthOfMonth()
