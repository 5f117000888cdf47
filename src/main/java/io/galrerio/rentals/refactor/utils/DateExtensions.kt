package io.galrerio.rentals.refactor.utils

import app.calendar.util.parseDate as parseWithPattern
import app.calendar.util.parseDateIso as parseIso
import app.calendar.util.toLocalDate2
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * The date helpers of app.calendar.util in the receiver form that the data layer calls them in.
 */
fun Date?.formatDateIso(): String = app.calendar.util.formatDateIso(this)

fun Date?.formatDate(pattern: String): String = app.calendar.util.formatDate(this, pattern)

fun Date.nextDay(): Date = app.calendar.util.nextDay(this)

fun Date?.nextMonth(): Date = app.calendar.util.nextMonth(this)

fun Date?.firstDayOfMonth(): Date = app.calendar.util.firstDayOfMonth(this)

fun Date?.toLocalDate(): LocalDate? = toLocalDate2()

/** Whole days from this date to the other, e.g. the nights from check-in to check-out. */
fun Date?.daysBetween(other: Date?): Int = app.calendar.util.daysBetween(this, other)

fun Long.formatTimeMillis(): String = app.calendar.util.formatTimeMillis(this)

/** The same yyyy-MM-dd day in the locale given. */
fun Long.formatTimeMillis(locale: Locale): String = java.text.SimpleDateFormat("yyyy-MM-dd", locale).format(this)

fun Long.yearOf(): Int = app.calendar.util.yearOf(this)

fun LocalDate?.formatLocalDateIso(): String = app.calendar.util.formatLocalDateIso(this)

fun LocalDate?.formatLocalDate(pattern: String): String = app.calendar.util.formatLocalDate(this, pattern)

/** "12 Jan - 15 Jan": both ends of a stay in the pattern given. */
fun Date?.showAsRange(other: Date?, pattern: String = "dd MMM"): String =
    "${app.calendar.util.formatDate(this, pattern)} - ${app.calendar.util.formatDate(other, pattern)}"

fun Date?.showAsRangeDate(other: Date?): String = showAsRange(other)

/** The two-argument form of app.calendar.util's parseDate, e.g. parseDate(start_at, "yyyy-MM-dd"). */
fun parseDate(value: String?, pattern: String): Date? = value.parseWithPattern(pattern)

/** A date in one of java.text.DateFormat's styles (0 FULL … 3 SHORT) of the device's locale; "" for none. */
fun Date?.format(style: Int): String =
    if (this == null) "" else DateFormat.getDateInstance(style, Locale.getDefault()).format(this)

fun Date?.formatDate(style: Int): String = format(style)

fun Date?.formatFull(): String = format(DateFormat.FULL)

/** Two ISO days as a range, e.g. "2024-03-01", "2024-03-05" gives "01 Mar - 05 Mar". */
fun formatRange(from: String, to: String): String =
    from.parseIso().showAsRange(to.parseIso())

/** The argument form of app.calendar.util's parseDateIso: parseDateIso("2021-01-11"). */
fun parseDateIso(value: String?): Date? = value.parseIso()
