/*
 * Holds the frame layout whose background the month start and end binders color for a whole week
 * row.
 */
package app.calendar.holders

import android.view.View
import android.widget.FrameLayout
import com.karta.R
import com.kizitonwose.calendarview.ui.ViewContainer

class StartEndWeekViewHolder(view: View) : app.calendar.binders.ViewHolder(
    view
) {
    /**
     * The !! throws when the inflated layout has no start_end_week_root view.
     */
    val weekRoot: FrameLayout =
        view.findViewById<FrameLayout>(
            R.id.start_end_week_root
        )!!
}
