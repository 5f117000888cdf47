/*
 * Handles a currency pick by storing it under the "currency" key through the nav controller, then
 * popping the back stack. If the fragment has no nav controller, it does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import app.media2.putSavedValue

class CurrencySelectionHandler(private val fragment: HowMuchCurrencyFragment) : Function1<ProfileSettingCurrency, Unit> {
    override fun invoke(currency: ProfileSettingCurrency) {
        val navController = fragment.navController
        if (navController != null) {
            // Hands the chosen currency back to the previous screen before leaving.
            putSavedValue(navController, "currency", currency)
            navController.popBackStack()
        }
    }
}
