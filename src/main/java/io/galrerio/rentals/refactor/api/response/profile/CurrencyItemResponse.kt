/*
 * Describes one currency entry and converts it to a ProfileSettingCurrency through the companion's
 * parse function.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency

data class CurrencyItemResponse(
    val currency: String,
    val name: String,
    val symbol: String,
    val left: Boolean,
    val space: Boolean,
    val fractional_separator: String?,
    val thousands_separator: String?,
    val locales: String,
    val active: Boolean,
    val selected: Boolean,
    val decimal_digits: Int
) {
    companion object {
        /**
         * Passes an empty string as the first argument and name before currency, which is the
         * reverse of their declaration order. A null fractional or thousands separator becomes an
         * empty string through orEmpty.
         */
        fun parse(data: CurrencyItemResponse) =
                ProfileSettingCurrency("", data.name, data.currency, data.locales, data.symbol, data.left, data
                        .space, data.fractional_separator.orEmpty(), data.thousands_separator.orEmpty(), data
                        .active
                        , data.selected, data.decimal_digits)

    }

}
