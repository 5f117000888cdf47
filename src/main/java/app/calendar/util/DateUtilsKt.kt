/*
 * Formats, parses and compares dates with SimpleDateFormat and Calendar in an English locale, and
 * converts to threeten LocalDate and YearMonth. Unless a zone is passed in or set on the
 * formatter, most helpers work in the device's default time zone.
 */
package app.calendar.util

import android.content.Context
import android.text.format.DateUtils
import app.media2.capitalizeFirst
import com.karta.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.AppLogger
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

// region Date utils

val englishLocale = Locale.ENGLISH

/**
 * The calendar is set to hourOffset hours after the epoch and formatted in GMT, so the text is the
 * offset modulo 24 with no zone shift. Single-digit H is used only for 24-hour intervals, and for
 * offsets 0 and 24 only when AM/PM is off. With ':' as the divider, offset 9 on 24-hour intervals
 * gives '9:00', and offset 24 with AM/PM on gives '00:00'.
 */
fun formatHourOffset(dividerValue: String, hourOffset: Int, is24HourIntervals: Boolean, isAmPmUse: Boolean): String {
    val cal = startOfDayCalendar()
    cal.timeInMillis = hourOffset * 60 * 60 * 1000L
    val timeFormat = if (is24HourIntervals && (hourOffset != 0 && hourOffset != 24 || !isAmPmUse)) {
        SimpleDateFormat("H${dividerValue}mm", englishLocale)
    } else {
        SimpleDateFormat("HH${dividerValue}mm", englishLocale)
    }
    timeFormat.timeZone = TimeZone.getTimeZone("GMT")
    AppLogger.debug(timeFormat.format(cal.timeInMillis) + " " + hourOffset + "  " + is24HourIntervals + "  " + isAmPmUse)
    return timeFormat.format(cal.timeInMillis)
}

fun daysBetween(endDateTime: Date?, startDateTime: Date?): Int {
    if (endDateTime == null || startDateTime == null) {
        return 0
    }
    // Counts whole days from endDateTime to startDateTime, truncated toward zero: a 36-hour gap
    // gives 1, and the result is negative when startDateTime is earlier.
    val diff = ((startDateTime.time - endDateTime.time) / (1000 * 60 * 60 * 24)).toInt()
    return diff
}

/**
 * Compares only the 0-based MONTH field of each date in the default time zone.
 */
fun isSameMonth(date1: Date, date2: Date): Boolean {
    val c1 = Calendar.getInstance(englishLocale)
    c1.time = date1
    val m1 = c1.get(Calendar.MONTH)

    val c2 = Calendar.getInstance(englishLocale)
    c2.time = date2
    val m2 = c2.get(Calendar.MONTH)
    return m1 == m2
}

fun nextDay(date: Date): Date {
    val tomorrow = Calendar.getInstance()
    tomorrow.time = date
    tomorrow.add(Calendar.DATE, 1)
    return tomorrow.time
}

/**
 * Calendar clamps the day, so the 31st followed by a 30-day month lands on that month's 30th.
 */
fun nextMonth(date: Date?): Date {
    val tomorrow = Calendar.getInstance()
    tomorrow.time = date
    tomorrow.add(Calendar.MONTH, 1)
    return tomorrow.time
}

fun Date?.toLocalDate2(): LocalDate? {
    if (this == null) {
        return null
    }
    return DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun formatDate(date: Date?, pattern: String): String {
    return try {
        SimpleDateFormat(pattern, englishLocale).format(date)
    } catch (e: Exception) {
        ""
    }
}

fun formatDateIso(date: Date?): String {
    return formatDate(date, "yyyy-MM-dd")
}

/**
 * Returns -1 for an empty string; otherwise unparseable text throws ParseException to the caller.
 */
fun parseWithTimeZone(format: String?, str: String, timezone: TimeZone): Long {
    if (str.isEmpty()) {
        return -1
    }
    val formatter = SimpleDateFormat(format, englishLocale)
    formatter.timeZone = timezone
    val parsed = formatter.parse(str)
    return parsed.time
}

/**
 * Midnight today in the default zone. The first day of the week is copied from a default-locale
 * calendar, so week math follows the user's locale rather than English.
 */
fun startOfDayCalendar(): Calendar {
    val cal = Calendar.getInstance(englishLocale)
    cal.clear(Calendar.HOUR)
    cal.clear(Calendar.SECOND)
    cal.clear(Calendar.MINUTE)
    cal.clear(Calendar.MILLISECOND)
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.firstDayOfWeek = Calendar.getInstance().firstDayOfWeek
    return cal
}

/**
 * Assigning now replaces the cleared fields, so the result keeps the current time of day; a null
 * count adds no days.
 */
fun dateAfterDays(today: Int?): Date
{
    val now = Date()
    val cal = startOfDayCalendar()
    cal.time = now
    today?.let { cal.add(Calendar.DATE, it) }
    return cal.time
}

/**
 * Null means the current month. The name comes from the English enum constant, lowercased, and is
 * passed with the year to the month_year string resource.
 */
fun monthYearTitle(ctx: Context, month: YearMonth?): String {
    val month = month ?: YearMonth.now()
    val monthName = month.month.name.lowercase(Locale.getDefault()).capitalizeFirst()
    return ctx.getString(R.string.month_year, monthName, month.year)
}

/** The receiver form: currentMonth.monthYearTitle(context). */
fun YearMonth?.monthYearTitle(ctx: Context): String = monthYearTitle(ctx, this)

fun formatTimeMillis(date: Long): String {
    return SimpleDateFormat("yyyy-MM-dd", englishLocale).format(date)
}

fun formatLongDate(date: Long?): String? {
    return date?.let { SimpleDateFormat("yyyy-MM-dd", englishLocale).format(it) }
}

fun relativeTimeSpan(date: Date): String {
    val now = Calendar.getInstance(englishLocale)
    return DateUtils.getRelativeTimeSpanString(date.time, now.time.time, 0, DateUtils.FORMAT_ABBREV_TIME).toString()
}

/**
 * Month is 1-based. February follows the Gregorian rule, so 2000 gives 29 and 1900 gives 28. Other
 * months use 31 minus (month-1)%7%2, so April gives 30 and August gives 31.
 */
fun daysInMonth(year: Int, month: Int): Int {
    return when (month) {
        2 -> // February
            28 +
                (if (year % 4 == 0) 1 else 0) -
                (if (year % 100 == 0) 1 else 0) +
                (if (year % 400 == 0) 1 else 0)
        else -> 31 - (month - 1) % 7 % 2
    }
}

fun startOfToday(): Date {
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

fun firstDayOfMonth(date: Date?): Date {
    return Calendar.getInstance().apply {
        time = date
        set(Calendar.DAY_OF_MONTH, 1)
    }.time
}

fun yearOf(millis: Long): Int {
    val dt = Date()
    dt.time = millis
    return SimpleDateFormat("yyyy", englishLocale).format(dt).toInt()
}

fun isSameYear(date1: Date, date2: Date): Boolean {
    return yearOf(date1.time) == yearOf(date2.time)
}

/**
 * Any exception, such as one from a malformed pattern, yields an empty string.
 */
fun formatLocalDate(date: LocalDate?, pattern: String): String {
    return try {
        DateTimeFormatter.ofPattern(pattern).format(date)
    } catch (e: Exception) {
        ""
    }
}

fun formatLocalDateIso(date: LocalDate?): String {
    return formatLocalDate(date, "yyyy-MM-dd")
}

/**
 * Null or blank input returns null without logging; non-blank text that fails to parse throws
 * ParseException.
 */
fun String?.parseDate(pattern: String): Date? {
    val normalized: String? = this?.takeUnless { it.isBlank() }
    return normalized?.let {
        AppLogger.verbose("Try parse ".plus(it))
        SimpleDateFormat(pattern, englishLocale).parse(it)
    }
}

fun String?.parseDateIso() : Date?{
    return this.parseDate("yyyy-MM-dd")
}
// endregion
