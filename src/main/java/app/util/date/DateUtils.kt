package app.util.date

import java.util.Date

/**
 * The Room type converter of the DAOs: a Date is stored as its epoch milliseconds.
 */
class DateUtils {
    fun dateToMillis(date: Date): Long = date.time

    fun millisToDate(millis: Long): Date = Date(millis)
}

/**
 * The same conversion, called statically by the Java DAO code.
 */
class DateUtils2 {
    companion object {
        @JvmStatic
        fun millisToDate(millis: Long): Date = Date(millis)
    }
}
