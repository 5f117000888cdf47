/*
 * Stores currency and language settings; getCurrency may return null while getLanguage always
 * returns a value, and getLanguages supplies the options as adapter entities.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

interface ProfileSettingRepository {

    fun getCurrency(): ProfileSettingCurrency?
    fun setCurrency(currency: ProfileSettingCurrency)

    fun getLanguage(): ProfileSettingLanguage
    fun setLanguage(language: ProfileSettingLanguage)

    fun getLanguages(): List<AdapterEntity>

    fun isLanguageSet(): Boolean

}
