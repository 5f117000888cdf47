/*
 * Collects the device facts sent to the payment API as browser info: language, a fixed colour
 * depth, screen size in pixels and the UTC offset. Each private helper reads one value, and
 * getDefault combines them into one body.
 */
package io.galrerio.rentals.refactor.api.request.listing

import android.graphics.Point
import android.view.WindowManager
import app.calendar.util.startOfDayCalendar
import java.util.Calendar
import java.util.Locale

data class BrowserInfoApiBody(
    val java_enabled: Boolean,
    val language: String,
    val color_depth: String,
    val screen_height: Int,
    val screen_width: Int,
    val time_zone_offset: String
) {
    companion object {
        private fun getHeight(windowManager: WindowManager): Int {
            val display = windowManager.defaultDisplay
            val point = Point()
            @Suppress("DEPRECATION")
            display.getSize(point)
            return point.y
        }

        // Total UTC offset (zone + daylight saving) in minutes
        private fun getTimeZoneOffset(): Int {
            // For a zone one hour ahead during summer time, ZONE_OFFSET of 3,600,000 ms plus
            // DST_OFFSET of 3,600,000 ms gives 7,200,000 ms, which divided by 60,000 yields 120.
            val tz = startOfDayCalendar()
            return (tz[Calendar.ZONE_OFFSET] + tz[Calendar.DST_OFFSET]) / (60 * 1000)
        }

        private fun getWidth(windowManager: WindowManager): Int {
            val display = windowManager.defaultDisplay
            val point = Point()
            @Suppress("DEPRECATION")
            display.getSize(point)
            return point.x
        }
        /**
         * java_enabled and color_depth are constants, not read from the device. The offset is sent
         * as text, for example "120" or "-300".
         */
        fun getDefault(windowManager: WindowManager): BrowserInfoApiBody {
            return BrowserInfoApiBody(
                java_enabled = true,
                language = Locale.getDefault().language,
                color_depth = "24",
                screen_height = BrowserInfoApiBody.getHeight(windowManager),
                screen_width = BrowserInfoApiBody.getWidth(windowManager),
                time_zone_offset = getTimeZoneOffset().toString()
            )

        }
    }
}
