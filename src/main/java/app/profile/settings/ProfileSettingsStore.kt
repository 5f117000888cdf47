/*
 * Keeps the user's language, currency and user-agent settings in Prefs, and also caches currency
 * and user agent in fields once they are read or written. Language is never cached. Each
 * getLanguage call checks the stored value first, then the system locale, then the default.
 * setLanguage also writes the flag that isLanguageSet reads, so that flag stays false until a
 * language is first set explicitly.
 */
package app.profile.settings

import android.content.res.Resources
import app.utils.prefs.Prefs
import androidx.core.os.ConfigurationCompat
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

internal class ProfileSettingsStore(
    private val pref: Prefs,
) : AuthRepository {
    private var userAgent: String = ""

    private var currency: ProfileSettingCurrency? = null

    private fun getDefaultLanguage(): ProfileSettingLanguage {
        if (pref.preferences.contains(KEY_LANGUAGE_NEW)) {
            return pref.get(
                KEY_LANGUAGE_NEW,
                ProfileSettingLanguage::class.java,
                ProfileSettingLanguage.DEFAULT_LANGUAGE.copy()
            )
        }
        // Only the first system locale is checked. If its language matches the default language's
        // localeAndroid, ignoring case, the default is returned with that locale's country filled
        // in.
        val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        if (systemLocale != null) {
            val systemLocaleLanguage = systemLocale.language
            if (systemLocaleLanguage.equals(
                    ProfileSettingLanguage.DEFAULT_LANGUAGE.localeAndroid,
                    true
                )
            ) {
                return ProfileSettingLanguage.DEFAULT_LANGUAGE.copy(
                    localeCountry = systemLocale.country
                )
            }
        }
        return ProfileSettingLanguage.DEFAULT_LANGUAGE.copy()
    }

    override fun isLanguageSet(): Boolean {
        return pref.get(KEY_LANGUAGE_SET_1_1_24, Boolean::class.javaObjectType, false)
    }

    override fun setLanguage(language: ProfileSettingLanguage) {
        pref.put(language, KEY_LANGUAGE_NEW)
        pref.put(true, KEY_LANGUAGE_SET_1_1_24)
    }

    override fun getLanguage(): ProfileSettingLanguage = getDefaultLanguage()

    override fun setCurrency(currency: ProfileSettingCurrency) {
        pref.put(currency, KEY_CURRENCY_NEW)
        this.currency = currency.copy()
    }

    override fun getCurrency(): ProfileSettingCurrency? {
        if (this.currency != null) {
            return this.currency
        }
        if (pref.contains(KEY_CURRENCY_NEW)) {
            val currency = pref.get<ProfileSettingCurrency>(
                KEY_CURRENCY_NEW,
                ProfileSettingCurrency::class.java,
                ProfileSettingCurrency.EMPTY_CURRENCY
            )
            // A stored entry whose currency text is blank counts as unset: it is not cached, and
            // the method returns null.
            if (!currency.currency.isBlank()) {
                this.currency = currency.copy()
                return currency
            }
        }
        return null
    }

    override fun setUserAgent(value: String) {
        userAgent = value
        pref.put(value, KEY_USER_AGENT)
    }

    override fun getUserAgent(): String {
        // A blank cached value falls through to Prefs. If no user agent has been stored, the
        // system http.agent property is returned without being cached, or an empty string if that
        // property is null.
        if (!userAgent.isBlank()) {
            return userAgent
        }
        if (!pref.contains(KEY_USER_AGENT)) {
            return System.getProperty("http.agent") ?: ""
        }

        userAgent = pref.get(KEY_USER_AGENT, String::class.java, "")
        return userAgent
    }

    companion object {
        const val KEY_LANGUAGE_NEW: String = "language_new2"
        const val KEY_CURRENCY_NEW: String = "currency_new_2023"
        const val KEY_USER_AGENT: String = "user_agent"
        const val KEY_LANGUAGE_SET_1_1_24: String = "language_set"
    }
}
