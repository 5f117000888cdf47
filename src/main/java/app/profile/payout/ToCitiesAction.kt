/*
 * Navigation direction to the cities screen. It puts the country string under the key country,
 * which is the key CitiesFragmentArgs.fromBundle requires.
 */
package app.profile.payout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class ToCitiesAction(
  val country: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.toCities

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("country", this.country)
      return result
    }

  override fun toString(): String = "ToCities(country=$country)"
}
