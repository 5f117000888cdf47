/*
 * Describes one selectable app language as three locale strings plus an enabled flag, with English
 * as the default. It crosses Android components through a hand-written Parcel round trip and acts
 * as an adapter entity keyed by localeAndroid. The three lookup methods map localeAndroid to flag
 * and text resources, and any code outside their six cases gets the US resources.
 */
package io.galrerio.rentals.refactor.data.profile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

data class ProfileSettingLanguage(
    val localeAndroid: String,
    val localeCountry: String?,
    val localeServer: String,
    val isEnabled: Boolean = false
) : Parcelable, AdapterEntity {

    companion object {
        /**
         * Its localeAndroid "en" matches none of the lookup cases, so it shows the US flag, name
         * and country.
         */
        val DEFAULT_LANGUAGE = ProfileSettingLanguage(
            "en",
            "GB",
            "en-US",
            true
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSettingLanguage> = object : Parcelable.Creator<ProfileSettingLanguage> {
            override fun createFromParcel(parcel: Parcel) = ProfileSettingLanguage(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProfileSettingLanguage>(size)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; the first and third strings are
     * forced non-null, and any non-zero int becomes true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun content(): String {
        // A null localeCountry appears as the text "null" here, and a change to any field alters
        // the result.
        return "$localeAndroid$localeCountry$localeServer$isEnabled"
    }

    override fun id(): String {
        // Only localeAndroid identifies the item, so toggling isEnabled keeps the id while
        // content() changes.
        return localeAndroid
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localeAndroid)
        parcel.writeString(localeCountry)
        parcel.writeString(localeServer)
        // The Boolean is stored as 1 or 0 because the constructor reads it back with readInt.
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same four fields that the generated data class hashCode uses, so equal objects
     * keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileSettingLanguage) return false
        if (localeAndroid != other.localeAndroid) return false
        if (localeCountry != other.localeCountry) return false
        if (localeServer != other.localeServer) return false
        return isEnabled == other.isEnabled
    }

    fun getCountry(context: Context) = when (localeAndroid) {
        "de" -> context.getString(R.string.language_de_country)
        "es" -> context.getString(R.string.language_es_country)
        "fr" -> context.getString(R.string.language_fr_country)
        "pt" -> context.getString(R.string.language_pt_country)
        "ru" -> context.getString(R.string.language_ru_country)
        "tr" -> context.getString(R.string.language_tr_country)
        else -> context.getString(R.string.language_us_country)
    }

    fun getImageRes() = when (localeAndroid) {
        "de" -> R.drawable.ic_flag_de
        "es" -> R.drawable.ic_flag_es
        "fr" -> R.drawable.ic_flag_fr
        "pt" -> R.drawable.ic_flag_pt
        "ru" -> R.drawable.ic_flag_ru
        "tr" -> R.drawable.ic_flag_tr
        else -> R.drawable.ic_flag_us
    }

    fun getName(context: Context) = when (localeAndroid) {
        "de" -> context.getString(R.string.language_de_name)
        "es" -> context.getString(R.string.language_es_name)
        "fr" -> context.getString(R.string.language_fr_name)
        "pt" -> context.getString(R.string.language_pt_name)
        "ru" -> context.getString(R.string.language_ru_name)
        "tr" -> context.getString(R.string.language_tr_name)
        else -> context.getString(R.string.language_us_name)
    }
}
