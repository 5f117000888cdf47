/*
 * Stores the chosen country in the view model and clears the country field's error.
 */
package app.profile.payment

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment
import logging.AppLogger
import navigation.getNavController

class CountrySelectedHandler(private val fragment: AddCreditCardFragment) : (CountryItem) -> Unit {

    override fun invoke(item: CountryItem) {
        AppLogger.verbose("setCountry - $item")
        fragment.viewModel.country.setValue(item)
        fragment.binding.cardCountryContainer.error = null

        // Removes the "country" entry from the current back stack entry's saved state, so a later
        // read of that key finds nothing.
        fragment.getNavController()?.currentBackStackEntry?.savedStateHandle?.let {
            it.remove<Any?>("country") as CountryItem?
        }
    }
}
