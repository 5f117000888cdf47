/*
 * Holds one payout destination for list adapters and Android parcels: bank details, optional
 * country, state and city items, and mutable address text. writeToParcel and CREATOR must handle
 * fields in the same order, nested items included, because the parcel carries no field names. The
 * companion object supplies status and method tags and an empty placeholder.
 */
package io.galrerio.rentals.refactor.data.profile.billing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.payment.CityItem
import io.galrerio.rentals.refactor.data.profile.payment.StateItem

data class PayoutsData(
    val bankAccountData: BankAccountData,
    val country: CountryItem?,
    val state: StateItem?,
    val cityItem: CityItem?,
    val payout_id: String,
    val is_default: Boolean,
    val status: String = TAG_STATUS_ACTIVE,
    val method: String,
    val methodName: String,
    var addressLine: String = "",
    var postalCode: String = "",
    var region: String = "",
    var city: String = ""
) : AdapterEntity, Parcelable {

    override fun id(): String = payout_id

    /**
     * Gives adapters a change key by joining the id, the bank account's string form, method,
     * country, default flag and status. methodName, state, cityItem and the four address fields
     * are left out, so edits to those alone leave it unchanged.
     */
    override fun content(): String =
        payout_id + bankAccountData + method + country + is_default + status

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bankAccountData.writeToParcel(parcel, flags)
        // A presence flag comes before each nullable item: 0 for null, 1 for present. The reader
        // checks this flag before it reads the item.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        if (cityItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cityItem.writeToParcel(parcel, flags)
        }
        parcel.writeString(payout_id)
        // The Boolean is written as an Int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (is_default) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(method)
        parcel.writeString(methodName)
        parcel.writeString(addressLine)
        parcel.writeString(postalCode)
        parcel.writeString(region)
        parcel.writeString(city)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val TAG_STATUS_ACTIVE = "active"
        const val TAG_STATUS_INACTIVE = "inactive"

        const val TAG_METHOD_EMPTY = ""
        const val TAG_METHOD_BANK_ACCOUNT = "bank_account"
        const val TAG_METHOD_BANK_ACCOUNT_OTHER = "bank_account_other"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayoutsData> {
            // Reads values in the order writeToParcel wrote them and passes every argument by
            // position, so status and the address fields get the parcelled values, not their
            // defaults. Each readString result is asserted non-null.
            override fun createFromParcel(parcel: Parcel) = PayoutsData(
                BankAccountData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CountryItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StateItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CityItem.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PayoutsData?> = arrayOfNulls(size)
        }

        /**
         * This placeholder has no bank details, location or id. It is not the default, is active
         * and has an empty method, and its address fields keep their empty defaults.
         */
        val EMPTY_PAYOUT = PayoutsData(
            BankAccountData.EMPTY,
            null, null, null,
            "", false,
            TAG_STATUS_ACTIVE,
            TAG_METHOD_EMPTY,
            ""
        )
    }
}
