/*
 * Carries one date that marks a header among transaction items. The adapter uses the date as both
 * the item's content and its id. The date is formatted for display in the default locale and
 * parcels as a single serialized Date.
 */
package io.galrerio.rentals.refactor.data.profile.transaction

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import java.text.DateFormat
import java.util.Date
import java.util.Locale

data class TransactionHeaderData(
    val date: Date,
) : AdapterEntity, Parcelable {

    override fun content(): Date = date

    override fun id(): Date = date

    val transactionPeriod: String
        get() {
            // A new formatter is built on each read, so a change to the default locale shows up in
            // the next call.
            val df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
            return if (date != null) df.format(date) else ""
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHeaderData> =
            object : Parcelable.Creator<TransactionHeaderData> {
                // The value is cast to a non-null Date, so a null in the parcel would throw here.
                override fun createFromParcel(parcel: Parcel): TransactionHeaderData =
                    TransactionHeaderData(parcel.readSerializable() as Date)

                override fun newArray(size: Int): Array<TransactionHeaderData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
    }
}
