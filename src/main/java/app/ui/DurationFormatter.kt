package app.ui

import android.content.Context
import com.karta.R
import kotlin.math.roundToInt

/** Travel times, given in seconds, as "25 min" or "1 h 5 min"; none gives an empty text. */
object DurationFormatter {
    fun format(context: Context, seconds: Float?): String {
        if (seconds == null) return ""
        val minutes = (seconds / 60).roundToInt()
        return if (minutes < 60) context.getString(R.string.duration_minutes, minutes)
        else context.getString(R.string.duration_hours_minutes, minutes / 60, minutes % 60)
    }
}
