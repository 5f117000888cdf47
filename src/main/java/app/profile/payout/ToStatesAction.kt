/*
 * Navigation direction to the states screen. It stores the country under the key country, which
 * StatesFragmentArgs.fromBundle expects to find and to be non-null.
 */
package app.profile.payout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class ToStatesAction(
  val country: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.toStates

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("country", this.country)
      return result
    }

  override fun toString(): String = "ToStates(country=$country)"
}
