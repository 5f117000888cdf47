/*
 * Highlights the tab at the given position, and a null position is ignored.
 */
package app.navigation

import io.galrerio.rentals.refactor.ui.fragment.trip.TripsFragment

class TripsTabSelectLambda(
  private val fragment: TripsFragment
) : Function1<Int?, Unit> {
  override fun invoke(pos: Int?) {
    pos?.let { fragment.tabContainer.highlightTab(it) }
  }
}
