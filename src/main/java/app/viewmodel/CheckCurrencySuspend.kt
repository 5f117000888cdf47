/*
 * Syncs the stored currency with the server's currency list. checkCurrency reads the stored value
 * first, then gives the list request to applyStateResultSilently with a callback that saves the
 * entry marked selected.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import logging.AppLogger

class CheckCurrencySuspend(private val viewModel: MainViewModel) {

    // Compares against the currency stored before the request was made
    private fun currencyCallback(localProfileData: ProfileSettingCurrency?) = { currencies: List<ProfileSettingCurrency> ->
        AppLogger.log(currencies.toString())
        val s = currencies.firstOrNull { it.selected }
        if (localProfileData == null || localProfileData.currency != s?.currency) {
            // If the stored currency is missing or differs but the server marks no entry selected,
            // nothing is stored.
            if (s != null) {
                viewModel.profileSettingRepository.setCurrency(s)
            }
        }
    }

    suspend fun checkCurrency() {
        val localProfileData = viewModel.profileSettingRepository.getCurrency()

        viewModel.applyStateResultSilently(
            viewModel.profileRepository.currencyList(),
            onSuccess = currencyCallback(localProfileData)
        )
    }
}
