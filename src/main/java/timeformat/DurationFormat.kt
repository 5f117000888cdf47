package timeformat

import android.content.Context
import app.ui.DurationFormatter

/** A travel time in seconds as [DurationFormatter] writes it ("25 min", "1 h 5 min"); none gives "". */
fun Float?.formatDuration(context: Context): String = DurationFormatter.format(context, this)
