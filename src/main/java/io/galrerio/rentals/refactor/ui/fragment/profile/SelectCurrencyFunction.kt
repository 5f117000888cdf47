/*
 * Applies a tapped currency: persists it, publishes it as selected, signals a result and leaves
 * the picker.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import navigation.getNavController

class SelectCurrencyFunction(private val fragment: ProfileSettingsCurrencyFragment) :
    (ProfileSettingCurrency) -> Unit {
    override fun invoke(currency: ProfileSettingCurrency) {
        val viewModel = fragment.settingsViewModel
        viewModel.settingsStorage.setCurrency(currency)
        viewModel.selectedCurrency.value = currency
        // The empty bundle only signals a change; the value itself lives in storage and the view
        // model.
        fragment.setFragmentResult("currency", Bundle())
        fragment.getNavController()?.navigateUp()
    }
}
