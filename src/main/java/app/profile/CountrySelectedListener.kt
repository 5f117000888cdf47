/*
 * Hands each chosen country unchanged to the start-country screen's view model through setCountry.
 */
package app.profile

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditStartCountryFragment

class CountrySelectedListener(
    private val f: ProfileEditStartCountryFragment
) : (CountryItem) -> Unit {

    override fun invoke(country: CountryItem) {
        (f.viewModel).setCountry(country)
    }
}
