package app.dates

import io.galrerio.rentals.refactor.utils.showAsRange
import java.util.Date

/** A stay from this day to [end] in [format], e.g. "12 Jan - 15 Jan". */
fun Date?.getDateMonthRange(end: Date?, format: String = "dd MMM"): String = showAsRange(end, format)
