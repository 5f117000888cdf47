/*
 * Rebuilds the bank fragment's navigation arguments from a Bundle and requires a non-null
 * PayoutsData under the payoutData key.
 */
package app.profile.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import java.io.Serializable

data class ProfilePayoutAddBankFragmentArgs(
    val payoutData: PayoutsData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePayoutAddBankFragmentArgs {
            // The class loader is set before reading so the stored PayoutsData can be unpacked
            // into its own class.
            bundle.classLoader = ProfilePayoutAddBankFragmentArgs::class.java.classLoader
            val __payoutData : PayoutsData?
            if (bundle.containsKey("payoutData")) {
                // A PayoutsData that is neither Parcelable nor Serializable fails here, but only
                // once the key is present.
                if (Parcelable::class.java.isAssignableFrom(PayoutsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayoutsData::class.java)) {
                    __payoutData = bundle.get("payoutData") as PayoutsData?
                } else {
                    throw UnsupportedOperationException(PayoutsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that holds null is rejected just as a missing key is.
                if (__payoutData == null) {
                    throw IllegalArgumentException("Argument \"payoutData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payoutData\" is missing and does not have an android:defaultValue")
            }
            return ProfilePayoutAddBankFragmentArgs(__payoutData)
        }
    }
}
