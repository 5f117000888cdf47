/*
 * Navigation action to the booking-wait destination that passes only the offer id, under
 * "offerId", in a new Bundle on each read.
 */
package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class ActionBookingWait(
  val offerId: String
) : NavDirections {
  override val actionId: Int = R.id.action_booking_wait

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
}
