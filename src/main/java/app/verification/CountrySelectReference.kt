/*
 * Turns a click on a CountryPhoneItem into a call to the fragment's onCountrySelect, so subclass
 * overrides apply.
 */
package app.verification

import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

class CountrySelectReference(
    private val fragment: CountryListFragment
) : (CountryPhoneItem) -> Unit {
    override fun invoke(item: CountryPhoneItem) {
        fragment.onCountrySelect(item)
    }
}
