/*
 * Closes the country picker once an item is tapped.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import io.galrerio.rentals.refactor.data.profile.CountryItem
import navigation.getNavController

class SelectCountryFunction(private val fragment: ProfileEditCountryFragment) : (CountryItem) -> Unit {
    override fun invoke(item: CountryItem) {
        // Hands the chosen country back to the previous screen
        fragment.getNavController()?.previousBackStackEntry?.savedStateHandle?.set("country", item)
        // The store must come before the pop, since afterwards the previous entry is no longer the
        // calling screen.
        fragment.getNavController()?.popBackStack()
    }
}
