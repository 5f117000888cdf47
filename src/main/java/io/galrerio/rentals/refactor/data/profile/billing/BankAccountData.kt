package io.galrerio.rentals.refactor.data.profile.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * The bank details of a payout method. The form's watchers edit the fields in place; the payout
 * requests read the ones their country needs (number for all, aba and deposit type in the US,
 * sort code in GB, institution and branch in Canada, bank, name, routing and swift elsewhere).
 */
data class BankAccountData(
    var bank: String,
    var name: String,
    var number: String,
    var fullNumber: String?,
    var routing: String,
    var swift: String,
    var institution: String = "",
    var branchCode: String = "",
    var sortCode: String = "",
    var aba: String = "",
    var depositType: String = "",
    var phoneCode: String? = "",
    var phoneNumber: String? = ""
) : Parcelable {

    /** The fields of a payout list entry, under the API's names for them. */
    constructor(
        bankName: String,
        ownerName: String,
        accountNumber: String,
        phone: String?,
        routing: String,
        bicswiftNumber: String
    ) : this(bankName, ownerName, accountNumber, phone, routing, bicswiftNumber, institution = "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(bank, name, number, fullNumber, routing, swift, institution, branchCode, sortCode, aba, depositType,
            phoneCode, phoneNumber).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object {
        val EMPTY = BankAccountData("", "", "", null, "", "", institution = "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<BankAccountData> {
            override fun createFromParcel(parcel: Parcel): BankAccountData {
                val s = List(13) { parcel.readString() }
                return BankAccountData(s[0]!!, s[1]!!, s[2]!!, s[3], s[4]!!, s[5]!!, s[6]!!, s[7]!!, s[8]!!, s[9]!!,
                    s[10]!!, s[11], s[12])
            }

            override fun newArray(size: Int): Array<BankAccountData?> = arrayOfNulls(size)
        }
    }
}
