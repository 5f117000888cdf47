package app.calendar.holders

import android.view.View
import android.widget.FrameLayout
import com.karta.R
import com.kizitonwose.calendarview.ui.ViewContainer

class StartEndWeekViewHolder(view: View) : ViewContainer(
    view
) {
    /**
     * The layout must contain this id, or construction fails on the missing view.
     */
    val weekRoot: FrameLayout =
        view.findViewById(
            R.id.start_end_week_root
        )
}
