/*
 * A list marker with no state: its content and id are always 0, so every instance compares alike
 * to code that uses them. Its Parcel form is a single int, written as 1 and then read and dropped.
 */
package io.galrerio.rentals.refactor.data.profile.payment

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

class PaymentMethodHeaderItem : AdapterEntity, Parcelable {
    override fun content(): Int {
        return 0
    }

    override fun id(): Int {
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodHeaderItem> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodHeaderItem {
            // This read consumes the int that writeToParcel wrote, so the parcel position stays
            // aligned for any data that follows.
            parcel.readInt()
            return PaymentMethodHeaderItem()
        }

        override fun newArray(size: Int): Array<PaymentMethodHeaderItem?> {
            return arrayOfNulls(size)
        }
    }
}
