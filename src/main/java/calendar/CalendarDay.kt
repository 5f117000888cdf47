package calendar

import org.threeten.bp.LocalDate
import com.kizitonwose.calendarview.model.CalendarDay as CalendarCell

/**
 * A calendar cell as the availability checks read it: its date, and which month owns it as a
 * number (1 the month before, 2 the month shown, 3 the month after).
 */
data class CalendarDay(val date: LocalDate, val dayType: Int) {

    constructor(cell: CalendarCell) : this(cell.date, cell.owner.ordinal + 1)

    val localDate: LocalDate get() = date

    val status: Int get() = dayType
}
