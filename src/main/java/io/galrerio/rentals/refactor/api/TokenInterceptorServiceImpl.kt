/*
 * Supplies the values of TokenInterceptorService from the Android context, the device build,
 * system properties and a profile settings repository. Every property is a getter, so each read
 * recomputes its value, and reading locale may also write a language to the repository.
 */
package io.galrerio.rentals.refactor.api

import android.content.Context
import android.os.Build

import com.karta.R

import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

import java.util.UUID

open class TokenInterceptorServiceImpl(
    private val ctx: Context,
    private val profileSettingRepository: ProfileSettingRepository
) : TokenInterceptorService {

    override val packageName: String
        get() = ctx.packageName

    // Without a chosen language, picks the one matching the device locale, else stores the repository default
    override val locale: String?
        get() = if (!profileSettingRepository.isLanguageSet()) {
            // Compares the device's locale_language string resource with each language's
            // localeAndroid, and only ProfileSettingLanguage entries are considered.
            val isLanguageExists = profileSettingRepository.getLanguages()
                .filterIsInstance<ProfileSettingLanguage>()
                .find { lang -> lang.localeAndroid == ctx.getString(R.string.locale_language) }

            isLanguageExists?.let {
                profileSettingRepository.setLanguage(it)
                it.localeServer
            } ?: with(profileSettingRepository.getLanguage()) {
                profileSettingRepository.setLanguage(this)
                this
            }.localeServer
        } else {
            profileSettingRepository.getLanguage().localeServer
        }

    override val currency: String?
        get() = profileSettingRepository.getCurrency()?.currency

    override val xDeviceId: String
        get() = UUID.randomUUID().toString()

    override val xUserAgent: String
        get() = try {
            "${Build.MANUFACTURER} ${Build.MODEL}"
        } catch (e: Exception) {
            ""
        }

    override val language: String
        get() = "en-US,en;q=0.9"

    override val userAgent: String
        get() = System.getProperty("http.agent") ?: ""

    override val accept: String
        get() = "*/*"
}
