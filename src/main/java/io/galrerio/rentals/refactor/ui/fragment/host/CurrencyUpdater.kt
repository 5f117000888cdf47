/*
 * Applies a chosen currency to the price view model, publishing it on its live value and writing
 * it into the listing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency

class CurrencyUpdater(private val fragment: HowMuchFragment) : Function1<ProfileSettingCurrency, Unit> {

    override fun invoke(currency: ProfileSettingCurrency) {
        val viewModel = fragment.priceViewModel
        viewModel.currencyLive.value = currency
        viewModel.listingData.listing.currency = currency
    }
}
