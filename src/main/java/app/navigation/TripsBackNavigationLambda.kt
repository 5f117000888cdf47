/*
 * Pops the nav stack on a trips back event, then usually forwards the event to the session view
 * model.
 */
package app.navigation

import io.galrerio.rentals.refactor.ui.fragment.trip.TripsFragment

class TripsBackNavigationLambda(
  private val fragment: TripsFragment
) : Function1<Int, Unit> {
  override fun invoke(event: Int) {
    val childFragments = fragment.parentFragmentManager.backStackEntryCount
    fragment.navController?.popBackStack()
    // The count is read before popping; event 0 with 3 entries stops here, while event 1 reaches
    // onListingClicked(1, null).
    if (event == 0 && childFragments > 2) return

    val mainMenuViewModel = fragment.sessionViewModelLazy.value
    mainMenuViewModel.onListingClicked(event, null)
  }
}
