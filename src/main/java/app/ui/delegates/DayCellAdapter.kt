package app.ui.delegates

import android.view.View
import app.calendar.holders.StartEndWeekViewHolder

/**
 * Holders are created per view; per-day binding does nothing.
 */
class DayCellAdapter : pd.l_2<StartEndWeekViewHolder> {
override fun b(container: StartEndWeekViewHolder, day: od.a_2) {
// Day cells need no binding beyond their created view holder
}

/**
 * A new holder for each view passed in.
 */
override fun a(view: View): StartEndWeekViewHolder {
return StartEndWeekViewHolder(view)
}
}
