/*
 * Pairs a gender code string with a string resource id for its label. It is Parcelable by writing
 * the code and then the id as an int. The companion holds the four code constants and one preset
 * instance for each code, with GENDER_EMPTY using the unknown_gender code.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.karta.R

data class ProfileSettingGender(
	val code: String,
	@StringRes val name: Int
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		// The resource id is written as a plain int after the code, and createFromParcel reads it
		// back with readInt in the same position.
		parcel.writeInt(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		const val NON_BINARY = "non_binary"
		const val FEMALE = "female"
		const val MALE = "male"
		const val EMPTY = "unknown_gender"

		@JvmField
		val CREATOR = object : Parcelable.Creator<ProfileSettingGender> {
			override fun createFromParcel(parcel: Parcel): ProfileSettingGender {
				return ProfileSettingGender(
					parcel.readString()!!,
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<ProfileSettingGender?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * Data class equality compares both the code and the resource id, so a copy built from the
		 * same pair equals its preset.
		 */
		val GENDER_FEMALE = ProfileSettingGender(FEMALE, R.string.profile_edit_gender_female)

		val GENDER_MALE = ProfileSettingGender(MALE, R.string.profile_edit_gender_male)

		val GENDER_NON_BINARY = ProfileSettingGender(NON_BINARY, R.string.profile_edit_gender_non_binary)

		val GENDER_EMPTY = ProfileSettingGender(EMPTY, R.string.profile_edit_gender_no)
	}
}
