/*
 * Bundles the saved credit cards, a list of country phone entries and an optional selected
 * country.
 */
package io.galrerio.rentals.refactor.data.booking

import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard

data class BookingCardsCountriesInfo(
    val cards: List<CreditCard>,
    val countries: List<CountryPhoneItem>,
    val country: CountryPhoneItem?
)
