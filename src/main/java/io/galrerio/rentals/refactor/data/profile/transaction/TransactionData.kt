/*
 * Models one payout transaction row in an adapter list. content() gives the adapter a change
 * fingerprint and id() gives it a stable key. getDescription and transactionDate build the text
 * shown for the row, and the Parcelable pair writes and reads every field. The parcel layout
 * depends only on position, so writeToParcel and createFromParcel must list the fields in the same
 * order, with a presence flag before the guest.
 */
package io.galrerio.rentals.refactor.data.profile.transaction

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.UserEntity
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import io.galrerio.rentals.refactor.utils.format
import io.galrerio.rentals.refactor.utils.parseDateIso
import java.util.Date

data class TransactionData(
    val price: Float,
    val codeReservation: String,
    val startDate: String,
    val endDate: String,
    val payoutStatus: Int,
    val payoutDate: Date,
    val titleProperty: String,
    val guest: UserEntity?,
    val creditCardNumber: String,
) : AdapterEntity, Parcelable {

    /**
     * Joins every field except guest, so a change to the guest alone leaves this value unchanged.
     */
    override fun content(): String =
        "$price" + codeReservation + startDate + endDate + payoutStatus + payoutDate + titleProperty + creditCardNumber

    /**
     * The reservation code serves as the item's identity.
     */
    override fun id() = codeReservation

    /**
     * The property title cut to at most 15 characters: a 20-character title keeps only its first
     * 15, and a title of 15 or fewer is returned whole.
     */
    private val title: String
        get() {
            val position = titleProperty.length
            return if (position > 15) titleProperty.substring(0, 15) else titleProperty

        }

    /**
     * Fills the profile_transaction_data string resource with the shortened title and a period
     * built by parsing the ISO start and end strings.
     */
    fun getDescription(context: Context): String {
        return context.getString(
            R.string.profile_transaction_data,
            title,
            ViewFinder.formatPeriod(parseDateIso(startDate), parseDateIso(endDate))
        )
    }

    /**
     * The payout date in medium date style, then " / ", then the hour and minute in 24-hour form.
     */
    val transactionDate: String
        get() = payoutDate.format(java.text.DateFormat.MEDIUM).plus(" / ")
            .plus(app.calendar.util.formatDate(payoutDate, "HH:mm"))

    companion object {
        const val PAYOUT_REQUEST_COMPLETED = "payout_completed"
        const val PAYOUT_REQUEST_UPCOMING = "payout_upcoming"
        const val PAYOUT_REQUEST_GROSS = "payout_completed"

        const val TAG_PAYOUT_COMPLETED = 0
        const val TAG_PAYOUT_UPCOMING = 1
        const val TAG_PAYOUT_GROSS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> =
            object : Parcelable.Creator<TransactionData> {
                // Each readString()!! throws if a null string was read; writeToParcel writes these
                // strings from non-null properties.
                override fun createFromParcel(parcel: Parcel): TransactionData {
                    return TransactionData(
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readSerializable() as Date,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(price)
        out.writeString(codeReservation)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeInt(payoutStatus)
        out.writeSerializable(payoutDate)
        out.writeString(titleProperty)
        // A 0 or 1 flag goes before the guest so createFromParcel knows whether UserEntity data
        // follows. The guest writes its fields inline, so UserEntity.CREATOR must read them back
        // in the same order.
        if (guest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guest.writeToParcel(out, flags)
        }
        out.writeString(creditCardNumber)
    }
}
