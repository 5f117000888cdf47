/*
 * Handles a tap on a switch result by flagging the map fragment to restore its selection. When a
 * navigation controller exists, it opens switch details with the header required from the
 * navigation view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.SwitchResultItem
import app.listeners.ActionOpenSwitchDetails

class SwitchClickReference(private val receiver: SearchResultMapFragment) : (SwitchResultItem) -> Unit {
    override fun invoke(switchItem: SwitchResultItem) {
        val switchListing = switchItem

        val shouldRestoreSelection = true
        receiver.shouldRestoreSelection = shouldRestoreSelection
        val actionOpenApartment = receiver.navController
        actionOpenApartment?.let {
            val header = receiver.navViewModel.requireHeaderItem()
            val transitionCompanion = ActionOpenSwitchDetails(switchListing, header)
            it.navigate(transitionCompanion)
        }
    }
}
