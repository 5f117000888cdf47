/*
 * Hands a new trips list to the adapter, then animates the collapsing toolbar to a height computed
 * from the list size.
 */
package app.navigation

import android.util.TypedValue
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.galrerio.rentals.refactor.ui.fragment.trip.TripsFragment
import app.calendar.util.animateHeight
import io.galrerio.rentals.refactor.data.AdapterEntity as RentalsItem

class TripsListUpdateLambda(
  private val fragment: TripsFragment
) : Function1<List<RentalsItem>, Unit> {
  override fun invoke(trips: List<RentalsItem>) {
    fragment.tripsAdapterLazy.value.setItems(trips)

    // Expanded toolbar height in dp for the given number of trips
    val heightDp = when {
      // An empty list gives 0 dp; otherwise the height is size * 266 + 52, so 3 trips give 850 dp,
      // which is converted to pixels with the display density before animateHeight runs with 300L.
      trips.isEmpty() -> 0
      else -> trips.size * 266 + 52
    }
    (fragment.binding.collapsingToolbar as CollapsingToolbarLayout).animateHeight(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp.toFloat(),
            fragment.requireContext().resources.displayMetrics
        ).toInt(),
        300L
    )
    logging.AppLogger.log("collapsing toolbar height $heightDp")
  }
}
