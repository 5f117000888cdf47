package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [date] written with the SimpleDateFormat [pattern] in the device's language. */
fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
