/*
 * Callback that passes a chosen country item to the fragment's view model as its new country.
 */
package ixvaren

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class CountrySelectedHandler(private val fragment: FullAddressFragment) :
    Function1<CountryItem, Unit> {
    override fun invoke(item: CountryItem) {
        fragment.viewModel.setCountry(item)
    }
}
