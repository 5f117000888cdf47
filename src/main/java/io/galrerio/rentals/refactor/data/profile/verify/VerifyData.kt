/*
 * Holds a profile's verified documents, emails and phones together with a document verification
 * status code, so the data can be shown in a list or sent as an event. parser builds it from a
 * profile response, and getVerifiedData turns the status code into a localized label. Parcelling
 * writes the three string lists and then the int. Creator reads them back in the same order, so
 * both sides must change together.
 */
package io.galrerio.rentals.refactor.data.profile.verify

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import app.calendar.state.ActionEvent
import app.calendar.state.ListState

/**
 * Immutable view-data class that holds filled profile verification info.
 *
 * */
data class VerifyData(
    val docs: List<String>,
    val emails: List<String>,
    val phones: List<String>,
    val statusDocs: Int = DOCS_STATUS_EMPTY
) : Parcelable, ListState, ActionEvent {

    /**
     * Only the success and pending codes have their own label. Empty, denied and any unknown code
     * fall through to the not-verified string, so statusDocs 2 shows the same text as -1.
     */
    fun getVerifiedData(ctx: Context) = when(statusDocs) {
        DOCS_STATUS_SUCCESS -> R.string.inbox_apartment_details_verified
        DOCS_STATUS_PENDING -> R.string.inbox_apartment_details_pending
        else -> R.string.inbox_apartment_details_not_verified
    }.run { ctx.getString(this) }

    companion object {

        /**
         * Not verified document, or empty verification data.
         *
         * */
        val NOT_VERIFIED = VerifyData(
            docs = emptyList(),
            emails = emptyList(),
            phones = emptyList()
        )

        /**
         * The status codes are plain ints rather than an enum. DOCS_STATUS_EMPTY is the
         * constructor default, so NOT_VERIFIED carries -1.
         */
        @Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate")
        const val DOCS_STATUS_EMPTY = -1

        @Suppress("MemberVisibilityCanBePrivate")
        const val DOCS_STATUS_SUCCESS = 0
        const val DOCS_STATUS_PENDING = 1
        const val DOCS_STATUS_DENIED = 2

        /**
         * Function parse Profile DTO object to [VerifyData] class.
         * If the response has no verification data, it will returned as [NOT_VERIFIED].
         *
         * @param response Profile DTO API object.
         * @param statusDocs Documents verification status.
         *
         * @return Filled data or [NOT_VERIFIED] object.
         *
         * */
        fun parser(response: ProfileAccountResponse, statusDocs: Int): VerifyData {
            // When the verified block is null, the statusDocs argument is dropped and the result
            // reports DOCS_STATUS_EMPTY whatever was passed in.
            return if (response.info.verified != null) {
                VerifyData(
                    docs = response.info.verified.docs,
                    emails = response.info.verified.emails,
                    phones = response.info.verified.phones,
                    statusDocs = statusDocs
                )
            } else NOT_VERIFIED
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VerifyData> = Creator()
    }

    class Creator : Parcelable.Creator<VerifyData> {
        /**
         * Fields are read in exactly the order writeToParcel writes them. The !! turns a missing
         * list into an exception instead of a null field.
         */
        override fun createFromParcel(parcel: Parcel) = VerifyData(
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<VerifyData>(size)
    }

    /**
     * This write order is the parcel format that Creator.createFromParcel depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(docs)
        out.writeStringList(emails)
        out.writeStringList(phones)
        out.writeInt(statusDocs)
    }

    override fun describeContents() = 0
}
