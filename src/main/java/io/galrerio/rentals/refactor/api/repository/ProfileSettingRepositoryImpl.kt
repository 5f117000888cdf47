/*
 * Supplies the profile's language and currency settings. The list of languages is built here from
 * the default language and a fixed Russian entry. The current language, the currency and the
 * "language set" flag are read from and written to the injected AuthRepository by plain
 * delegation. Callers get the choices from getLanguages and store a selection with setLanguage.
 */
package io.galrerio.rentals.refactor.api.repository

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

import app.profile.settings.AuthRepository

class ProfileSettingRepositoryImpl(
    private val settingsService: AuthRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileSettingRepository {

    /**
     * Builds a new two-entry list on each call, with the default language first and Russian
     * second.
     */
    override fun getLanguages(): List<ProfileSettingLanguage> = arrayListOf<ProfileSettingLanguage>().apply {
        // Copying gives the list its own instance instead of the shared DEFAULT_LANGUAGE constant.
        val defaultItem = ProfileSettingLanguage.DEFAULT_LANGUAGE.copy()

        // Use the system's primary locale to pick the country of the default language
        val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        // The system country is adopted only when the system language equals localeAndroid,
        // ignoring case. For example, a system locale of xx_YY whose xx matches localeAndroid
        // yields localeCountry YY.
        if (systemLocale != null && systemLocale.language.equals(defaultItem.localeAndroid, ignoreCase = true)) {
            add(ProfileSettingLanguage.DEFAULT_LANGUAGE.copy(localeCountry = systemLocale.country))
        } else {
            // A null locale or a different system language keeps the default's own country.
            add(defaultItem)
        }

        // Russian is always appended, whatever the system locale is.
        add(ProfileSettingLanguage("ru","RU","ru-RU",true))
    }

    /**
     * A null currency from AuthRepository is passed through unchanged.
     */
    override fun getCurrency(): ProfileSettingCurrency? = settingsService.getCurrency()

    override fun getLanguage(): ProfileSettingLanguage = settingsService.getLanguage()

    override fun isLanguageSet(): Boolean = settingsService.isLanguageSet()

    override fun setCurrency(currency: ProfileSettingCurrency) {
        settingsService.setCurrency(currency)
    }

    override fun setLanguage(language: ProfileSettingLanguage) {
        settingsService.setLanguage(language)
    }
}
