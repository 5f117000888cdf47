package app.calendar.holders

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.ui.fragment.trip.review_guest.TripReviewStandardFragment
import io.galrerio.rentals.refactor.ui.view.calendar.SelectableWeekView

/**
 * Forwards a check change: types 0 and 1 select days 2 and 6 of a week view,
 * any other type stores the state in the trip review fragment's view model.
 */
class MultiCheckListener(
   private val container:Any,
   private val type:Int
) : CompoundButton.OnCheckedChangeListener {

   /**
    * The type must match the container's class. Types 0 and 1 need a SelectableWeekView and any
    * other value a TripReviewStandardFragment; otherwise the cast throws ClassCastException.
    */
   override fun onCheckedChanged(buttonView:CompoundButton, isChecked:Boolean) {
      when(this.type)
      {
         0  ->
         {
            (container as SelectableWeekView).apply {
               // A null week container leaves the change unapplied.
               this.container?.setDaySelected(2,
                  isChecked
               )
            }
         }
         1  ->
         {
            (container as SelectableWeekView).apply {
               this.container?.setDaySelected(6,
                  isChecked
               )
            }
         }
         else ->
         {
            (container as TripReviewStandardFragment).apply {
               this.viewModel.checked = isChecked
            }
         }
      }
   }
}
