/*
 * Represents one login session as a list row. parser flattens the nested session of an account
 * response into flat fields, getTitle formats those fields for display, and the parcel methods
 * carry the row between components. id() is the session id, while content() joins several fields
 * into one string.
 */
package io.galrerio.rentals.refactor.data.profile.sessions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import io.galrerio.rentals.refactor.data.AdapterEntity

data class ProfileSessionsItem(
    val account_id: String,
    val client_agent: String,
    val client_country: String,
    val client_city: String,
    val last_use: String,
    val session_id: String,
    val os: String = "",
    val browser: String = "",
    val device: String? = null,
    val isProgress: Boolean = false
): AdapterEntity, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSessionsItem> = object : Parcelable.Creator<ProfileSessionsItem> {

            // Reads fields in writeToParcel order; only device may come back null, the other eight
            // strings are asserted non-null, and isProgress is restored from 1 or 0.
            override fun createFromParcel(parcel: Parcel) = ProfileSessionsItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProfileSessionsItem?> = arrayOfNulls(size)
        }

        /**
         * Takes os from browser.os.full_name and the browser name from browser.browser; device
         * stays null when the response has none, and isProgress keeps false.
         */
        fun parser(response: ProfileAccountResponse) = ProfileSessionsItem(
            response.info.session.account_id,
            response.info.session.client_agent,
            response.info.session.client_country,
            response.info.session.client_city,
            response.info.session.last_use,
            response.info.session.session_id,
            response.info.session.browser.os.full_name,
            response.info.session.browser.browser,
            response.info.session.device?.model
        )

        val EMPTY_SESSION = ProfileSessionsItem("", "", "", "", "", "")
    }

    override fun id(): String = session_id
    /**
     * Includes isProgress as text, so switching it from false to true changes the string while the
     * id stays the same; os, browser, device and client_country are left out.
     */
    override fun content(): String = account_id + client_agent + client_city + last_use + session_id + isProgress

    /**
     * Uses device when it is non-null, even if empty; otherwise it joins browser and os with a
     * space, so "Chrome" and "Linux" give "Chrome Linux". City and country follow as the next
     * format arguments.
     */
    fun getTitle(context: Context): String {
        return context.getString(
            R.string.profile_security_description,
            device ?: (browser + " " + os),
            client_city,
            client_country
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account_id)
        parcel.writeString(client_agent)
        parcel.writeString(client_country)
        parcel.writeString(client_city)
        parcel.writeString(last_use)
        parcel.writeString(session_id)
        parcel.writeString(os)
        parcel.writeString(browser)
        parcel.writeString(device)
        parcel.writeInt(if (isProgress) 1 else 0)
    }
}
