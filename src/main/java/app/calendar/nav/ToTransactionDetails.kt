/*
 * Directions to the transaction details destination, carrying one required transaction under the
 * key "transactionData". Each read of arguments builds a new Bundle.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import java.io.Serializable

data class ToTransactionDetails(val transactionData: TransactionData) : NavDirections {
    public override val actionId: Int = R.id.to_transaction_details

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The class check fixes the branch for every call: Parcelable if TransactionData
            // implements it, otherwise Serializable. If neither applies, reading arguments throws
            // rather than returning a bundle without the transaction.
            if (Parcelable::class.java.isAssignableFrom(TransactionData::class.java)) {
                result.putParcelable("transactionData", this.transactionData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionData::class.java)) {
                result.putSerializable("transactionData", this.transactionData as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
