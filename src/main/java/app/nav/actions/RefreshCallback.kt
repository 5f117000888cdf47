/*
 * Ignores its Boolean and runs SwitchDetailsFragment.openListingOrLogin for the held fragment.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class RefreshCallback(private val fragment: SwitchDetailsFragment): (Boolean)->Unit {
  override fun invoke(p0: Boolean) {
    SwitchDetailsFragment.openListingOrLogin(fragment)
  }
}
