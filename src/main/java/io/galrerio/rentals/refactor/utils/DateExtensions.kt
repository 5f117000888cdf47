package io.galrerio.rentals.refactor.utils

import app.calendar.util.toLocalDate2
import java.util.Date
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

fun Long.yearOf(): Int = app.calendar.util.yearOf(this)

fun LocalDate?.formatLocalDateIso(): String = app.calendar.util.formatLocalDateIso(this)

fun LocalDate?.formatLocalDate(pattern: String): String = app.calendar.util.formatLocalDate(this, pattern)

/** "12 Jan - 15 Jan": both ends of a stay in the pattern given. */
fun Date?.showAsRange(other: Date?, pattern: String = "dd MMM"): String =
    "${app.calendar.util.formatDate(this, pattern)} - ${app.calendar.util.formatDate(other, pattern)}"

fun Date?.showAsRangeDate(other: Date?): String = showAsRange(other)
