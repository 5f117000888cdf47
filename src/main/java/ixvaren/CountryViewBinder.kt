/*
 * Callback that shows a chosen country item in the fragment's address view, updating the UI and
 * not view model state.
 */
package ixvaren

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class CountryViewBinder(private val fragment: FullAddressFragment): Function1<CountryItem, Unit> {

    override fun invoke(item: CountryItem) {
        fragment.binding.addressView.setCountry(item)
    }
}
