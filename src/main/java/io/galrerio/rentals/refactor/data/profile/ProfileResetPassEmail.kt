/*
 * Holds an account id, method, email and secret for a profile password-reset request, and also
 * serves as a ListState and ActionEvent. It is Parcelable so it can travel in an Android Bundle or
 * Intent, and writeToParcel and CREATOR must handle the four strings in the same order.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcel
import android.os.Parcelable
import app.calendar.state.ActionEvent
import app.calendar.state.ListState

data class ProfileResetPassEmail(
	val account_id: String,
	val method: String,
	val email: String,
	val secret: String = ""
) : ListState, Parcelable, ActionEvent {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(account_id)
		parcel.writeString(method)
		parcel.writeString(email)
		parcel.writeString(secret)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ProfileResetPassEmail> {
			override fun createFromParcel(parcel: Parcel): ProfileResetPassEmail {
				// Reads the strings in the order they were written. If the parcel holds a null
				// string, the !! throws a NullPointerException.
				return ProfileResetPassEmail(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<ProfileResetPassEmail?> {
				return arrayOfNulls(size)
			}
		}
	}
}
