/*
 * Reads the fragment's binding on each call and hands the pager state to its load view for
 * display.
 */
package app.calendar.nav

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.ReservationDetailsFragment

class ReservationBindingConsumer(private val fragment: ReservationDetailsFragment) :
  (PagerState) -> Unit {
  override fun invoke(pagerState: PagerState) {
    val binding = fragment.binding
    binding.loadView.setViewState(pagerState)
  }
}
