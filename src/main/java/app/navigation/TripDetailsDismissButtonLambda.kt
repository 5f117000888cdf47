/*
 * Applies a ButtonState to the dismiss_trip button in the first row of the trip details list,
 * passing R.string.trip_dismiss to ButtonStateBinder.
 */
package app.navigation

import android.widget.Button
import com.karta.R
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.trip.TripDetailsFragment
import androidx.recyclerview.widget.RecyclerView

class TripDetailsDismissButtonLambda(
  private val fragment: TripDetailsFragment
) : Function1<ButtonState, Unit> {
  override fun invoke(state: ButtonState) {
    // If adapter position 0 has no bound view holder, or the row has no such button, nothing
    // happens.
    val item = (fragment.binding.secondGroup as RecyclerView).findViewHolderForAdapterPosition(0)
    item?.itemView?.findViewById<Button>(R.id.dismiss_trip)?.let {
      ButtonStateBinder.bind(it, state, R.string.trip_dismiss)
    }
  }
}
