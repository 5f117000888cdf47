/*
 * Applies a tapped language: persists it, publishes it as selected, leaves the picker and
 * recreates the activity when the locale changed.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import navigation.getNavController

class SelectLanguageFunction(private val fragment: ProfileSettingsLanguageFragment) :
    (ProfileSettingLanguage) -> Unit {
    override fun invoke(language: ProfileSettingLanguage) {
        val viewModel = fragment.settingsViewModel
        val selectedLanguage = viewModel.selectedLanguage
        // Compared before the value is replaced; with no current selection the check is true
        // unless the new localeAndroid is also null.
        val localeChanged = selectedLanguage.value?.localeAndroid != language.localeAndroid
        viewModel.settingsStorage.setLanguage(language)
        selectedLanguage.value = language
        fragment.getNavController()?.navigateUp()
        // A new locale only takes effect once the activity is recreated
        if (localeChanged) {
            fragment.activity?.recreate()
        }
    }
}
