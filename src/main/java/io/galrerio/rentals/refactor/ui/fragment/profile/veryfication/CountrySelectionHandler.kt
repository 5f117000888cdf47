/*
 * Stores the picked country in the verification view model and then returns to the previous
 * screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import io.galrerio.rentals.refactor.data.profile.CountryItem
import navigation.getNavController

class CountrySelectionHandler(private val receiver: VerifyCountryFragment) : Function1<CountryItem, Unit> {
    override fun invoke(item: CountryItem) {
        receiver.viewModel.country.value = item
        receiver.getNavController()?.navigateUp()
    }
}
