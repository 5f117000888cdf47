/*
 * Turns a chosen switch result into navigation: the deep link's dates and guests are copied into
 * the header selection, the current screen is popped, and switch details open with the result and
 * that header.
 */
package app.nav.actions

import app.directions.ActionOpenSwitchDetails
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsDeepLinkFragment

class SwitchResultCallback(private val fragment: SwitchDetailsDeepLinkFragment): (SwitchResultItem)->Unit {
  override fun invoke(p0: SwitchResultItem) {
    //set selection dates to header selection
    val newHeader = fragment.lazyViewModel.value.headerSelection.value?.copy(
      checkIn = fragment.args.deepLinkSwitch.arrival,
      checkOut = fragment.args.deepLinkSwitch.departure,
      adults = fragment.args.deepLinkSwitch.adults,
      childrenAges = fragment.args.deepLinkSwitch.ages)
    // With no header selection yet, newHeader is null; the navigate call below requires a non-null
    // selection.
    fragment.lazyViewModel.value.updateHeaderItem(newHeader)

    fragment.navController?.popBackStack()
    fragment.navController?.navigate(
      ActionOpenSwitchDetails(p0, fragment.lazyViewModel.value.headerSelection.value!!)
    )

  }
}
