package app.calendar.holders

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.ui.view.calendar.SelectableWeekView

/**
 * Forwards a weekday check change to the week view's container
 * (index 0 selects day 1, any other index day 5).
 */
class WeekSecondDayCheckListener(
   private val weekView:SelectableWeekView,
   private val index:Int
) : CompoundButton.OnCheckedChangeListener {

   /**
    * Index 0 maps to day 1, and every other index maps to day 5. A null container makes the change
    * a no-op.
    */
   override fun onCheckedChanged(buttonView:CompoundButton, isChecked:Boolean) {
      when(index)
      {
         0 -> {
            weekView.container?.setDaySelected(1,isChecked)
         }
         else -> {
            weekView.container?.setDaySelected(5,isChecked)
         }
      }
   }
}
