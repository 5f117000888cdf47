/*
 * Accepts an item only when it is a ProfileSettingCurrency, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency

object ProfileSettingCurrencyMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is ProfileSettingCurrency
    }
}
