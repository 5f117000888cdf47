/*
 * Drives the host calendar's contextual action bar: it inflates the action-mode menu with white
 * item titles and sends the edit-dates item to the fragment's setupCalendar. When the mode ends,
 * it clears the view model's selected start and end dates and redraws the calendar.
 */
package app.calendar.nav

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.Menu as f_2
import com.karta.R
import androidx.appcompat.view.ActionMode as a_2
import androidx.core.content.ContextCompat

class ActionModeCallback(private val fragment: HostCalendarFragment) : a_2.Callback {

    override fun onCreateActionMode(mode: a_2, menu: f_2?): Boolean {
        mode.menuInflater.inflate(R.menu.menu_host_calendar_action_mode, menu)
        if (menu != null) {
            val context = fragment.requireContext()
            val color = ContextCompat.getColor(context, R.color.colorWhite)
            for (i in 0 until menu.size()) {
                menu.getItem(i).apply {
                    // Each title is rewrapped as a SpannableString with a color span over its
                    // whole length, so the color is applied in code rather than by the menu
                    // resource.
                    val title = SpannableString(menu.getItem(i).title.toString())
                    title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
                    setTitle(title)
                }
            }
        }
        return true
    }

    /**
     * Returning false tells the framework the menu was not changed on prepare.
     */
    override fun onPrepareActionMode(mode: a_2, menu: f_2?): Boolean = false

    override fun onActionItemClicked(mode: a_2, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_edit_dates -> {
                fragment.setupCalendar()
                return true
            }
        }
        return false
    }

    override fun onDestroyActionMode(mode: a_2) {
        fragment.apply {
            val model = viewModel
            // Both dates are cleared before notifyCalendarChanged, so the redraw shows no selected
            // range.
            model.startDate.value = null
            model.endDate.value = null
            logging.AppLogger.log("disableActionMode")
            calendarView.notifyCalendarChanged()
        }
    }
}
