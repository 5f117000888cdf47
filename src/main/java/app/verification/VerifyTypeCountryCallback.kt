/*
 * Shows the chosen country's name in the country field, which stays empty when the item is null,
 * then asks the activity to rebuild its options menu.
 */
package app.verification

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyTypeFragment

class VerifyTypeCountryCallback(
    private val fragment: VerifyTypeFragment
) : (CountryItem?) -> Unit {
    override fun invoke(item: CountryItem?) {
        fragment.binding.countryField.setText(item?.name)
        fragment.requireActivity().invalidateOptionsMenu()
    }
}
