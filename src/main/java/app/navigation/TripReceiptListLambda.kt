/*
 * Replaces the receipt list's dividers each time a new list of positions arrives.
 */
package app.navigation

import androidx.core.content.ContextCompat
import app.ui.PositionDividerDecoration
import io.galrerio.rentals.refactor.ui.fragment.trip.TripReceiptFragment
import com.karta.R

class TripReceiptListLambda(
  private val fragment: TripReceiptFragment
) : Function1<List<Int>, Unit> {
  override fun invoke(items: List<Int>) {
    // Removing at index 0 until the count reaches zero clears every decoration, so repeated calls
    // do not stack dividers.
    while (fragment.binding.loadView.recyclerView.itemDecorationCount > 0) {
      fragment.binding.loadView.recyclerView.removeItemDecorationAt(0)
    }

    // The !! throws if the divider drawable cannot be loaded.
    fragment.binding.loadView.recyclerView.addItemDecoration(
        PositionDividerDecoration(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.divider
            )!!,
            items,
            true
        )
    )
  }
}
