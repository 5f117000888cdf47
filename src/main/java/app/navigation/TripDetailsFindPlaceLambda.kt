/*
 * Applies a ButtonState to the find_new_place button in the first row of the trip details list,
 * passing R.string.trip_find_new_place to ButtonStateBinder.
 */
package app.navigation

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.trip.TripDetailsFragment

class TripDetailsFindPlaceLambda(
  private val fragment: TripDetailsFragment
) : Function1<ButtonState, Unit> {
  override fun invoke(state: ButtonState) {
    // If adapter position 0 has no bound view holder, or the row has no such button, the call does
    // nothing.
    val item = (fragment.binding.secondGroup as RecyclerView).findViewHolderForAdapterPosition(0)
    item?.itemView?.findViewById<Button>(R.id.find_new_place)?.let {
      ButtonStateBinder.bind(it, state, R.string.trip_find_new_place)
    }
  }
}
