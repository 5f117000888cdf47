/*
 * Handles a city pick from the list by passing the chosen CityItem to putSavedValue under the
 * "CITY" key and popping back; nothing happens while navController is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.profile.payment.CityItem

class CitySelectFunctionReference(private val fragment: CitiesFragment) : Function1<CityItem, Unit> {

    override fun invoke(item: CityItem) {
        fragment.navController?.apply {
            putSavedValue("CITY", item)
            popBackStack()
        }
    }
}
