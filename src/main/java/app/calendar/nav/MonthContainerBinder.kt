/*
 * Supplies month header or footer holders that wrap the inflated view and bind no data, so each
 * month shows its layout unchanged.
 */
package app.calendar.nav

import android.view.View
import app.calendar.holders.MonthContainerHolder
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

class MonthContainerBinder : MonthHeaderFooterBinder<MonthContainerHolder> {
    override fun create(view: View): MonthContainerHolder {
        return MonthContainerHolder(view)
    }

    override fun bind(container: MonthContainerHolder, month: CalendarMonth) {
        // Nothing to bind.
    }

}
