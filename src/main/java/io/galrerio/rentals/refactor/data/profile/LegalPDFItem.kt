/*
 * Describes a legal document as a list item holding a title, a formatted date used as its
 * description, and a PDF link. It can also be sent through Android Parcels. The companion builds
 * twenty-one fixed documents once, when the class is first used. Each one gets its date by parsing
 * an ISO string and formatting it, and its link by putting a file name into one shared URL
 * pattern. Writing to and reading from a Parcel use the same three-string order, so the Creator
 * rebuilds an equal item.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.utils.formatDate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.utils.parseDateIso

data class LegalPDFItem(
    val name: String,
    val description: String,
    val url: String
) : AdapterEntity,
    Parcelable {

    /**
     * Uses the title as the identity, so two items with the same name report the same id.
     */
    override fun id() = name

    /**
     * Joins the three fields with no separator, so ("ab", "c", "x") and ("a", "bc", "x") both give
     * "abcx".
     */
    override fun content() = "$name$description$url"

    /**
     * Zero because the item holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order of these writes must match the order of the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<LegalPDFItem> {

        /**
         * Reads in the order they were written; a null string in the parcel throws at the !!
         * checks instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel) =
            LegalPDFItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LegalPDFItem?>(size)
    }

    companion object {

        // Document dates, shown as the item description
        private val date1 = parseDateIso("2021-01-11").formatDate(1)
        /**
         * Only DOCUMENT20 uses this date and only DOCUMENT21 uses date3; every other document uses
         * date1.
         */
        private val date2 = parseDateIso("2021-04-08").formatDate(1)
        /**
         * The dates are computed once, when the companion initializes. They must stay above the
         * DOCUMENT fields, because companion properties initialize in declaration order and a date
         * declared later would still be null when the documents are built.
         */
        private val date3 = parseDateIso("2020-07-15").formatDate(1)

        /**
         * Puts the file name into the path as it stands, with no escaping, so each name passed in
         * must already be valid URL path text.
         */
        private fun getURl(name: String) = "https://stayvio.example/documents/legal/$name.pdf"

        /**
         * The displayed title and the file name in the URL are set separately, so changing one
         * leaves the other as it was.
         */
        val DOCUMENT1 = LegalPDFItem("Terms of Service", date1, getURl("Terms_Of_Service"))

        val DOCUMENT2 = LegalPDFItem(
            "Payments Terms of Service",
            date1, getURl("Payment_Terms_Of_Service")
        )

        val DOCUMENT3 = LegalPDFItem("Privacy Policy", date1, getURl("Privacy_Policy"))

        val DOCUMENT4 = LegalPDFItem(
            "Host Privacy Standards",
            date1, getURl("Host_Privacy_Standards")
        )

        val DOCUMENT5 = LegalPDFItem(
            "Stayvio Guest Refund Policy",
            date1, getURl("Karta_Guest_Refund_Policy")
        )

        val DOCUMENT6 = LegalPDFItem(
            "Extenuating Circumstances Policy",
            date1, getURl("Extenuating_Circumstances_Policy")
        )

        val DOCUMENT7 = LegalPDFItem(
            "Community Standards",
            date1, getURl("Community_Standards")
        )

        val DOCUMENT8 = LegalPDFItem(
            "Stayvio Service Fees",
            date1, getURl("Karta_Service_Fees")
        )

        val DOCUMENT9 = LegalPDFItem(
            "Stayvio Cancellation Policies",
            date1, getURl("Karta_Cancellation_Policies")
        )

        val DOCUMENT10 = LegalPDFItem(
            "Stayvio Off-Platform Policy",
            date1, getURl("Karta_Off-Platform_Policy")
        )

        val DOCUMENT11 = LegalPDFItem(
            "Stayvio Host Cancellation Policy",
            date1, getURl("Karta_Host_Cancellation_Policy")
        )

        val DOCUMENT12 = LegalPDFItem(
            "Stayvio Content Policy",
            date1, getURl("Karta_Content_Policy")
        )

        val DOCUMENT13 = LegalPDFItem(
            "Stayvio Cookie Policy",
            date1, getURl("Karta_Cookie_Policy")
        )

        val DOCUMENT14 = LegalPDFItem(
            "Stayvio Review Policy",
            date1, getURl("Karta_Review_Policy")
        )

        val DOCUMENT15 = LegalPDFItem(
            "Stayvio Nondiscrimination Policy",
            date1, getURl("Karta_Nondiscrimination_Policy")
        )

        val DOCUMENT16 = LegalPDFItem(
            "Stayvio Party and Events Policy",
            date1, getURl("Karta_Party_and_Events_Policy")
        )

        val DOCUMENT17 = LegalPDFItem(
            "Stayvio Copyright Policy",
            date1, getURl("Karta_Copyright_Policy")
        )

        val DOCUMENT18 = LegalPDFItem(
            "Stayvio SMS Policy",
            date1, getURl("Karta_SMS_Policy")
        )

        val DOCUMENT19 = LegalPDFItem(
            "EU Business Host Information",
            date1, getURl("EU_Business_Host_Information")
        )

        val DOCUMENT20 = LegalPDFItem(
            "Supplier Terms & Conditions",
            date2, getURl("Supplier_Terms_and_Conditions_en")
        )

        val DOCUMENT21 = LegalPDFItem(
            "Mangopay Payment Services Framework Contract",
            date3, getURl("PSP_MANGOPAY_EN")
        )

        @JvmField
        val CREATOR: Parcelable.Creator<LegalPDFItem> = Creator()
    }
}
