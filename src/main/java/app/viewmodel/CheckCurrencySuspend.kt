package app.viewmodel

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import state.applyStateResultSilently
import logging.a_2

class CheckCurrencySuspend(private val viewModel: MainActivityViewModel) {

    // Compares against the currency stored before the request was made
    private fun currencyCallback(localProfileData: ProfileSettingCurrency?) = { currencies: List<ProfileSettingCurrency> ->
        a_2.a(currencies.toString())
        val s = currencies.firstOrNull { it.selected }
        if (localProfileData == null || localProfileData.currency != s?.currency) {
            // If the list has no selected entry, the stored currency stays as it is. With nothing
            // stored, any selected entry is saved.
            if (s != null) {
                viewModel.profileSettingRepository.setCurrency(s)
            }
        }
    }

    suspend fun checkCurrency() {
        val localProfileData = viewModel.profileSettingRepository.getCurrency()

        applyStateResultSilently(viewModel,
            viewModel.profileRepository.currencyList(),
            successCallback = currencyCallback(localProfileData)
        )
    }
}
