/*
 * Navigation direction that carries one TransactionData under the key "transactionData" for the
 * R.id.toDetail action. TransactionDetailFunction creates it when a transaction is chosen in the
 * history screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import java.io.Serializable

data class ToDetailAction(val transactionData: TransactionData) : NavDirections {
    override val actionId: Int = R.id.toDetail

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The test is on the declared type, so the Parcelable path wins whenever
            // TransactionData implements Parcelable, even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(TransactionData::class.java)) {
                result.putParcelable("transactionData", this.transactionData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionData::class.java)) {
                result.putSerializable("transactionData", this.transactionData as Serializable)
            } else {
                // Thrown on each read of arguments if TransactionData implements neither
                // interface.
                throw UnsupportedOperationException(TransactionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Gives a readable form for logging without the data-class default of the class name.
     */
    override fun toString(): String = "ToDetail(transactionData=$transactionData)"
}
