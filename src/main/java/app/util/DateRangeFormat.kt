package app.util

import app.calendar.util.formatDate
import java.util.Date

/** "12 Jan - 15 Jan": both ends of a stay in [format]; a missing end shows as an empty date. */
fun formatPeriod(start: Date?, end: Date?, format: String = "dd MMM"): String =
    "${formatDate(start, format)} - ${formatDate(end, format)}"

/** The stay from [start] to [end] in [pattern], or [placeholder] while no start is chosen. */
fun formatDateRange(start: Date?, end: Date?, placeholder: String = "", pattern: String = "dd MMM"): String =
    if (start == null) placeholder else formatPeriod(start, end, pattern)
