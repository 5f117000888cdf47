/*
 * Rebuilds the transaction detail screen's argument from the Bundle that navigation passes.
 * fromBundle reads the parcelable under "transactionData" and wraps it, so the screen always gets
 * a non-null TransactionData or the call throws.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData

/** The transaction that ToDetailAction hands to the detail screen under "transactionData". */
data class TransactionDetailFragmentArgs(val transactionData: TransactionData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
            // The class loader is set before reading so the parcelable is unmarshalled with the
            // app's loader; with the default loader the TransactionData class may not be found.
            bundle.classLoader = TransactionDetailFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException, because no
            // default value is supplied.
            val transactionData = bundle.getParcelable<TransactionData>("transactionData")
                ?: throw IllegalArgumentException("Argument \"transactionData\" is missing and does not have an android:nullable=\"true\" attribute.")
            return TransactionDetailFragmentArgs(transactionData)
        }
    }
}
