/*
 * Describes one currency option for profile settings: its name, code, locales, symbol, separators,
 * decimal digits and enabled/selected flags. It feeds an adapter through id() and content(). As a
 * Parcelable it writes each boolean as a 0/1 int, and the write order and CREATOR's read order
 * must match field for field.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class ProfileSettingCurrency(
	val imageUrl: String,
	val name: String,
	val currency: String,
	val locales: String,
	val symbol: String,
	val left: Boolean,
	val space: Boolean,
	val fractionalDiv: String,
	val thousandsDiv: String,
	val isEnabled: Boolean,
	val selected: Boolean,
	val decimalDigits: Int
) : AdapterEntity, Parcelable {

	/**
	 * Keys the item by name plus symbol, so "Dollar" and "$" give "Dollar$". Two entries that
	 * share both values get the same id.
	 */
	override fun id(): String {
		return name + symbol
	}

	/**
	 * Adds isEnabled to the id, so EMPTY_CURRENCY gives "Dollar$false". Other fields, such as
	 * selected, don't change this string.
	 */
	override fun content(): String {
		return name + symbol + isEnabled
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(imageUrl)
		parcel.writeString(name)
		parcel.writeString(currency)
		parcel.writeString(locales)
		parcel.writeString(symbol)
		// Each boolean is written as 1 or 0, and CREATOR reads it back as readInt() != 0.
		parcel.writeInt(if (left) 1 else 0)
		parcel.writeInt(if (space) 1 else 0)
		parcel.writeString(fractionalDiv)
		parcel.writeString(thousandsDiv)
		parcel.writeInt(if (isEnabled) 1 else 0)
		parcel.writeInt(if (selected) 1 else 0)
		parcel.writeInt(decimalDigits)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		/**
		 * Fallback value with only name and symbol filled in: every other string is empty, every
		 * flag is false and decimalDigits is 0.
		 */
		val EMPTY_CURRENCY = ProfileSettingCurrency(
			imageUrl = "",
			name = "Dollar",
			currency = "",
			locales = "",
			symbol = "$",
			left = false,
			space = false,
			fractionalDiv = "",
			thousandsDiv = "",
			isEnabled = false,
			selected = false,
			decimalDigits = 0
		)

		@JvmField
		val CREATOR = object : Parcelable.Creator<ProfileSettingCurrency> {
			override fun createFromParcel(parcel: Parcel): ProfileSettingCurrency {
				return ProfileSettingCurrency(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<ProfileSettingCurrency?> {
				return arrayOfNulls(size)
			}
		}
	}
}
