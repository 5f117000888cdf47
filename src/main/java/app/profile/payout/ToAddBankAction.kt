/*
 * Navigation direction to the add-bank screen that carries a PayoutsData value. Building its
 * arguments puts that value into a new Bundle under the key payoutData.
 */
package app.profile.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import java.io.Serializable

data class ToAddBankAction(
  val payoutData: PayoutsData
) : NavDirections {
  override val actionId: Int
    get() = R.id.toAddBank

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the PayoutsData class, not on the instance. Parcelable is tried first,
      // so a class implementing both interfaces is stored as a parcel. A class implementing
      // neither makes every read of arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(PayoutsData::class.java)) {
        result.putParcelable("payoutData", this.payoutData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PayoutsData::class.java)) {
        result.putSerializable("payoutData", this.payoutData as Serializable)
      } else {
        throw UnsupportedOperationException(PayoutsData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String = "ToAddBank(payoutData=$payoutData)"
}
