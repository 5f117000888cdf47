package utils

import app.calendar.util.parseDateIso as parseIso
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The date of an ISO date-time text (the trips' start and end), or null when it doesn't read as one. */
fun parseDateIso(date: String?): Date? = date.parseIso()

/** Now, read in [timeZone], or in the device's zone when it is null. */
fun currentDate(timeZone: TimeZone?): Date = Calendar.getInstance(timeZone ?: TimeZone.getDefault()).time

/** The device locale's weekday names, indexed by Calendar's day constants (1 Sunday .. 7 Saturday; 0 is empty). */
fun weekdayNames(): Array<String> = java.text.DateFormatSymbols.getInstance().weekdays
