/*
 * Handles a country chosen for this screen: stores it in the view model, then calls d with the
 * "phone country" key on the saved state of the current navigation entry.
 */
package profile.confirmphone

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

class CountrySelectedObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value makes this cast throw.
        val country = value as CountryPhoneItem

        fragment.viewModel.setCountry(country)

        fragment.navController
            ?.currentEntry()
            ?.savedStateHandle()
            ?.d<CountryPhoneItem>("phone country")
    }
}
