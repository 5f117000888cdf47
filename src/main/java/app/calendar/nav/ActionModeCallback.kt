package app.calendar.nav

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.appcompat.view.menu.f_2
import com.karta.R
import m.a_2

class ActionModeCallback(private val fragment: HostCalendarFragment) : a_2.a_3 {

    override fun b(mode: a_2, menu: f_2?): Boolean {
        mode.f()?.inflate(R.menu.menu_host_calendar_action_mode, menu)
        if (menu != null) {
            val context = fragment.requireContext()
            val color = y2.a_2.d_2.a(context, R.color.colorWhite)
            for (i in 0 until menu.size()) {
                menu.getItem(i).apply {
                    // Each title is rebuilt as a span covering its full length, so every item
                    // renders in colorWhite.
                    val title = SpannableString(menu.getItem(i).title.toString())
                    title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
                    setTitle(title)
                }
            }
        }
        return true
    }

    override fun d(mode: a_2, menu: f_2?): Boolean = false

    override fun c(mode: a_2, item: MenuItem?): Boolean {
        // Only action_edit_dates is handled; any other item, or null, returns false.
        when (item?.itemId) {
            R.id.action_edit_dates -> {
                fragment.setupCalendar()
                return true
            }
        }
        return false
    }

    override fun a(mode: a_2) {
        fragment.apply {
            val model = viewModel
            // Both selected dates are cleared to null when this is called.
            model.startDate.j(null)
            model.endDate.j(null)
            logging.AppLogger.log("disableActionMode")
            calendarView.isRangeSelectionAllowed
        }
    }
}
