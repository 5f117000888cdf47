package app.calendar.holders

import android.view.View
import android.widget.TextView
import com.karta.R
import com.kizitonwose.calendarview.ui.ViewContainer

/** A month's header or footer in the host calendar: the month's title, when the layout has one. */
class MonthContainerHolder(view: View) : ViewContainer(view) {
    val monthTitle: TextView? = view.findViewById(R.id.calendar_month_title)
}
