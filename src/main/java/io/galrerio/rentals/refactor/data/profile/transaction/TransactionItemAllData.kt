/*
 * An adapter item with no state that stands for an entry covering all transactions. Its content
 * and id are fixed at 0, so every instance reports the same values. Parcelling writes a single int
 * marker, which createFromParcel reads and discards.
 */
package io.galrerio.rentals.refactor.data.profile.transaction

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

class TransactionItemAllData : AdapterEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionItemAllData> =
            object : Parcelable.Creator<TransactionItemAllData> {
                override fun createFromParcel(parcel: Parcel): TransactionItemAllData {
                    // Consume the marker written by writeToParcel
                    parcel.readInt()
                    return TransactionItemAllData()
                }

                override fun newArray(size: Int): Array<TransactionItemAllData?> = arrayOfNulls(size)
            }
    }

    override fun content(): Int = 0

    override fun id(): Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int that createFromParcel must read, so the parcel position stays in step for
        // any data that comes after it.
        out.writeInt(1)
    }
}
